package app.consent;

/**
 * Argument and value null checks.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when parameter {@code index} of the calling method is null. */
    public static void checkParameterNotNull(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Required value was null.");
        }
    }
}
