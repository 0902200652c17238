/*
 * Builds messages and toString text by Java concatenation in argument order, with several
 * overloads and aliases doing the same joins. The two-argument concat, format, joinPair and
 * joinFields close the text with a character, and newFormattedException returns an
 * IllegalStateException that carries the joined text.
 */
package app.consent;

/**
 * String building helpers: the parts in order, or, for the toString ones, the last value and the
 * closing ')'.
 */
public abstract class Strings {

    public static String concat(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String concat(String a, Object b, Object c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** The prefix, the value, then the suffix. */
    public static String concat(String prefix, char suffix, int value) {
        // The int prints before the char suffix even though the char is passed first: [, ']' and 4
        // give [4].
        return prefix + value + suffix;
    }

    public static String concat3(String a, Object b, Object c) {
        return a + b + c;
    }

    public static String concatWithChar(String prefix, Object value, char suffix) {
        return prefix + value + suffix;
    }

    /** The prefix, the value, then the suffix. */
    public static String concatWithInt(String prefix, String suffix, int value) {
        // The value sits between prefix and suffix: size=, px and 12 give size=12px.
        return prefix + value + suffix;
    }

    public static String format(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String format(String prefix, int value) {
        return prefix + value + ')';
    }

    public static String format(String a, Object b, Object c) {
        return a + b + c;
    }

    public static String formatMarkerName(String a, String b, String c, int markerId) {
        // markerId is appended as decimal digits right after c.
        return a + b + c + markerId;
    }

    public static String formatMessage(String prefix, Object reason) {
        return prefix + reason;
    }

    public static String joinFields(String a, Object b, String c, Object d, char close) {
        // P(, 1, a comma and space, 2 and ')' give P(1, 2).
        return a + b + c + d + close;
    }

    public static String joinPair(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String joinStrings(String a, Object b, Object c) {
        return a + b + c;
    }

    public static String joinTriple(String a, Object b, Object c) {
        return a + b + c;
    }

    public static String joinWithCause(String prefix, Throwable cause) {
        return prefix + cause;
    }

    public static String joinWithChar(String first, Object second, char separator) {
        // The separator sits between the two parts although it is passed last: a, b and '/' give
        // a/b. The String first operand keeps the char from being added as a number.
        return first + separator + second;
    }

    public static String joinWithSeparator(String first, Object second, char separator) {
        return first + separator + second;
    }

    /** The prefix, the value, then the suffix. */
    public static String joinWithSuffix(String prefix, char suffix, int value) {
        return prefix + value + suffix;
    }

    public static String withError(String a, String b, String c, Object error) {
        return a + b + c + error;
    }

    public static StringBuilder newBuilder(String start) {
        // The builder already holds start and is ready for further appends.
        return new StringBuilder(start);
    }

    public static IllegalStateException newFormattedException(String a, String b, String c) {
        return new IllegalStateException(a + b + c);
    }
}
