package app.consent;

/**
 * Map entry checks.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    /** Throws when the value of the entry under key is null. */
    public static void checkNotNull(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
