/*
 * Joins strings with Java concatenation, so a null argument appears as the text null.
 */
package app.consent;

/**
 * String joins.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The separator goes between the two parts: a, b and ':' give a:b.
     */
    public static String joinWith(String first, String second, char separator) {
        return first + separator + second;
    }
}
