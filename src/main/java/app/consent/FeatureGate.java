package app.consent;

/**
 * A feature switch of the local triggers, read from the system property
 * "persist.rlts.feature_gate.&lt;id&gt;" (true/1 is on; absent is off).
 */
public final class FeatureGate {
    public final int id;

    public FeatureGate(int id) {
        this.id = id;
    }

    public boolean isEnabled() {
        String value = SystemProperties.get("persist.rlts.feature_gate." + id);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** android.os.SystemProperties, reached by reflection (hidden API); null when unreadable. */
    static final class SystemProperties {
        static String get(String key) {
            try {
                return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
    }
}
