package app.consent;

/**
 * Small helpers of the generated composable bodies: unboxing the changed flags, the run-or-skip
 * test, and hash steps.
 */
public final class TraceDirect {
    private TraceDirect() {
    }

    /** The int value of a boxed changed-flags argument. */
    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    /** Whether the body must run (see AnyUtils.isSkippable). */
    public static boolean shouldCompose(Composer composer, int changed, boolean force) {
        return AnyUtils.isSkippable(composer, changed, force);
    }

    /** 31 times the value's hash (0 for null): the first step of a two-field hash. */
    public static int hashTimes31(Object value) {
        return (value == null ? 0 : value.hashCode()) * 31;
    }

    /** The running hash plus the value's hash (0 for null). */
    public static int addHash(Object value, int hash) {
        return (value == null ? 0 : value.hashCode()) + hash;
    }
}
