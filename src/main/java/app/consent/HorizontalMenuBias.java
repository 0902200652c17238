/*
 * Places content horizontally by a bias, mirrored for right-to-left layouts, with equality and
 * hashing on the bias value.
 */
package app.consent;

/**
 * Horizontal alignment with a bias from -1 (start) to 1 (end), where 0 is center.
 */
public final class HorizontalMenuBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalMenuBias(float f) {
        this.bias = f;
    }

    @Override
    public final int align(LayoutDirection layoutDirection, int size, int space) {
        // Half the free space times 1 plus the bias, with the bias negated when not Ltr. Space
        // 100, size 40, bias 1 in Ltr gives 30 × 2 = 60; bias -1 gives 0.
        return ObjectFactories.roundProduct((space - size) / 2.0f, 1.0f + (layoutDirection == LayoutDirection.Ltr ? this.bias : -1.0f * this.bias));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HorizontalMenuBias) && Float.compare(this.bias, ((HorizontalMenuBias) obj).bias) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return Strings.concat("Horizontal(bias=", this.bias);
    }
}
