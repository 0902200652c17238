/*
 * Each call makes a new Dimension, and tokens compare by value, not identity.
 */
package app.consent;

/** Builds Dimension tokens. */
public final class DimensionFactory {
    private DimensionFactory() {
    }

    public static Dimension dimensionOf(float dp) {
        return new Dimension(dp);
    }
}
