/*
 * Concatenates its arguments in order with Java string concatenation, so null parts print as null
 * and numbers print in their default decimal form. The float and pair formatters close the text
 * with ')', and formatError's String overload and the newIllegalArgument methods wrap the joined
 * text in an exception instead of returning it.
 */
package app.consent;

/** Message and toString building: the parts in order (the toString ones close with ')'). */
public abstract class StringFormatter {

    public static String concat(String a, Object b, Object c) {
        return a + b + c;
    }

    public static String concat3(String a, Object b, Object c, Object d) {
        return a + b + c + d;
    }

    public static String concat4(String a, Object b, Object c, Object d) {
        return a + b + c + d;
    }

    public static String concatFour(String a, Object b, Object c, Object d) {
        return a + b + c + d;
    }

    public static String concatThree(Object a, Object b, Object c) {
        // The leading empty string makes this string concatenation; a + b + c on plain Objects
        // would not compile.
        return "" + a + b + c;
    }

    public static String formatError(String prefix, Object value) {
        return prefix + value;
    }

    /** The error of a CsDsl evaluation, with prefix and detail as its message (see ExprNode). */
    public static EvalException formatError(String prefix, String detail) {
        return new EvalException(prefix + detail, null);
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    public static String formatFloat(String prefix, float value) {
        // The float prints in Float.toString form: Size( and 1.5f give Size(1.5).
        return prefix + value + ')';
    }

    public static String formatFloatPair(String prefix, String middle, float a, float b) {
        // The order is prefix, a, middle, b, then ')': Offset(, a comma and space, 1f and 2f give
        // Offset(1.0, 2.0).
        return prefix + a + middle + b + ')';
    }

    public static String formatPair(String prefix, Object value) {
        return prefix + value + ')';
    }

    /** The prefix, the value, then the suffix. */
    public static String formatWithSuffix(String prefix, char suffix, int value) {
        // The int is appended to the String before the char, so the char is not summed as a
        // number: x, ']' and 3 give x3].
        return prefix + value + suffix;
    }

    public static IllegalArgumentException newIllegalArgument(String prefix, Object value) {
        return new IllegalArgumentException(prefix + value);
    }

    public static IllegalArgumentException newIllegalArgumentInt(String prefix, int value) {
        return new IllegalArgumentException(prefix + value);
    }
}
