package app.consent;

/**
 * Small helpers of composable lambdas.
 */
public abstract class ComposerHelpers {
    public static int changedFlag(int changed) {
        return changed != 0 ? 4 : 2;
    }

    public static Composer castComposer(Object composer, Object changed) {
        return (Composer) composer;
    }

    /** The "same/changed" bits of slot 0 of a changed argument. */
    public static int changedBits(Object changed) {
        return ((Number) changed).intValue() & 3;
    }

    public static boolean changedEnum(Composer composer, Object value) {
        return composer.changed(value);
    }

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    public static int safeHashCode(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** Index table of a switch over an enum: the first case gets 1. */
    public static void putFirstCase(Enum value, int[] table) {
        table[value.ordinal()] = 1;
    }

    public static void putSecondCase(Enum value, int[] table) {
        table[value.ordinal()] = 2;
    }

    public static void putThirdCase(Enum value, int[] table) {
        table[value.ordinal()] = 3;
    }
}
