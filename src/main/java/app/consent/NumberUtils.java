/*
 * isPositive tests value > 0, so zero gives false.
 */
package app.consent;

/**
 * Small number tests.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }
}
