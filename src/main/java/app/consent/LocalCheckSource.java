package app.consent;

/**
 * Makes the runtime a TriggerLocalCheck statement runs in: the device methods over the local
 * preference store.
 */
public final class LocalCheckSource implements Function0<ScriptRuntime> {
    public static final LocalCheckSource INSTANCE = new LocalCheckSource();

    private LocalCheckSource() {
    }

    @Override
    public ScriptRuntime invoke() {
        return ScriptRuntime.forDevice((ConsentLocalPrefStore) NotificationStorage.storageLazy.getValue());
    }
}
