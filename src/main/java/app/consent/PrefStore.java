package app.consent;

/** Typed reads and writes of the consent entries in the OS preference store. */
public final class PrefStore {
    private PrefStore() {
    }

    /** The stored value of key (Boolean or String by type), or null when none is stored. */
    public static Object getValue(PrefType type, LogTag store, String key) {
        Object value = store.read(type, key);
        if (type == PrefType.BOOLEAN) {
            return value instanceof Boolean ? value : null;
        }
        return value instanceof String ? value : null;
    }

    public static void setValue(PrefType type, LogTag store, Object value, String key) {
        store.write(type, key, value);
    }

    /** Seconds in a stored decision time, 0 when it is missing or not a number. */
    public static long parseTime(String value) {
        if (value == null || value.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The stored decision time of the type, in seconds; 0 when none (or the type has no entry). */
    public static long getDecisionTime(ConsentType type, LogTag store) {
        ConsentKeys keys = ConsentKeys.forType(type);
        if (keys == null) {
            return 0L;
        }
        return parseTime((String) getValue(PrefType.STRING, store, keys.decisionTimePrefStoreKey));
    }

    /** The key of the time (seconds, from the server) of the last consent pull. */
    public static final String LAST_SYNC_TIME_KEY = "rlcp_last_consent_sync_time";

    /** The server time of the last consent pull, in seconds; 0 before the first. */
    public static long getStoredTime(LogTag store) {
        return parseTime((String) getValue(PrefType.STRING, store, LAST_SYNC_TIME_KEY));
    }

    public static void setStoredTime(LogTag store, long seconds) {
        setValue(PrefType.STRING, store, Long.toString(seconds), LAST_SYNC_TIME_KEY);
    }
}
