package app.consent;

/**
 * Unboxing of values read from lazies and state.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether value is Boolean.TRUE. */
    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }
}
