/*
 * Converts a boxed Number to int; a non-Number throws ClassCastException.
 */
package app.consent;

/**
 * Unboxing of numbers.
 */
public final class Numbers {
    private Numbers() {
    }

    public static int intValue(Object number) {
        return ((Number) number).intValue();
    }
}
