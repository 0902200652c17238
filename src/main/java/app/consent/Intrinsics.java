/*
 * Gives alternate names for the null and equality checks in Checks. Each check forwards straight
 * to one Checks method, and a lower-casing helper is added.
 */
package app.consent;

/** The checks of Checks under their other names. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        // The three equality names share one implementation, so they cannot behave differently.
        return Checks.areEqual(first, second);
    }

    public static boolean areEqualObjects(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    public static boolean areEqualValues(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkNotNullAt(Object value, int position) {
        Checks.checkNotNull(value, position);
    }

    public static void checkNotNullParameter(Object value, int position) {
        Checks.checkNotNull(value, position);
    }

    public static void checkNotNullExpressionValue(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkNotNullPair(Object... values) {
        // The varargs forms check every element in one call.
        Checks.checkAllNotNull(values);
    }

    public static void checkNotNullParameters(Object... values) {
        Checks.checkAllNotNull(values);
    }

    /** The text in the lower-case form used for matching. */
    public static String normalizeString(String value) {
        // Locale.ROOT makes the result the same on every device. For example, "I" lowers to "i"
        // and not to the Turkish dotless i.
        return value.toLowerCase(java.util.Locale.ROOT);
    }
}
