package app.consent;

/**
 * Graph API request recording: on in debug builds when debug.oculus.record-graphapi-token is set.
 */
public final class RecordTokenGate {
    private RecordTokenGate() {
    }

    public static boolean shouldRecordToken() {
        return CommonUtils.isDebugBuild() && !SystemProps.get("debug.oculus.record-graphapi-token").isEmpty();
    }

    public static boolean isEnabled() {
        return shouldRecordToken();
    }
}
