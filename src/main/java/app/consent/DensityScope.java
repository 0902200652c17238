/*
 * Describes screen density and font scale, and converts dp to pixels and back by dividing or
 * multiplying by the density, so a density of 2 turns 24 px into 12 dp.
 */
package app.consent;

/** Screen density and font scale, with conversions between dp and pixels. */
public interface DensityScope {
    float getDensity();

    float getFontScale();

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /**
     * Math.round rounds halves up, so with density 2.75 a length of 1 dp is 2.75 px and rounds to
     * 3.
     */
    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    /** A density of these values. */
    static DensityScope of(float density, float fontScale) {
        return new DensityScope() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }

            @Override
            public String toString() {
                return "Density(density=" + density + ", fontScale=" + fontScale + ")";
            }
        };
    }
}
