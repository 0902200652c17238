/*
 * Holds one static char comparison; the private constructor blocks instances.
 */
package app.consent;

/**
 * Character comparisons.
 */
public final class CharHelpers {
    private CharHelpers() {
    }

    public static boolean charEquals(char first, char second) {
        return first == second;
    }
}
