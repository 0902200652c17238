/*
 * Places a child of one size inside a space of another by bias. For the two-dimensional form it
 * packs both offsets into one long, with x in the high 32 bits and y in the low 32 bits; for the
 * vertical form it returns a single offset.
 */
package app.consent;

import androidx.compose.ui.Alignment;

/**
 * Alignment by biases from -1 to 1 on each axis (0 is center; -1 is start or top). As a vertical
 * alignment it uses the vertical bias, which is also its bias field.
 */
public class AlignmentBias implements Alignment, ColorRoleOption {
    public final float horizontalBias;
    public final float verticalBias;
    /**
     * Always equals verticalBias.
     */
    public final float bias;

    public AlignmentBias(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.bias = verticalBias;
    }

    static int place(float bias, int size, int space) {
        // The offset is half the free space scaled by 1 + bias. For space 100 and size 20, bias 0
        // gives 40, bias -1 gives 0 and bias 1 gives 80; negative free space gives a negative
        // offset.
        return Math.round((space - size) / 2.0f * (1.0f + bias));
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // In right-to-left layout the horizontal bias is mirrored, so start moves to the right
        // edge.
        float horizontal = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = place(horizontal, (int) (size >> 32), (int) (space >> 32));
        int y = place(verticalBias, (int) size, (int) space);
        // y is masked to 32 bits so that a negative value does not sign-extend over x.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public int align(int size, int space) {
        return place(verticalBias, size, space);
    }

    @Override
    public boolean equals(Object other) {
        // Requires the exact same class, so a subclass never equals a plain instance;
        // Float.compare counts NaN as equal to itself and -0 as different from 0.
        return other instanceof AlignmentBias && other.getClass() == getClass()
                && Float.compare(horizontalBias, ((AlignmentBias) other).horizontalBias) == 0
                && Float.compare(verticalBias, ((AlignmentBias) other).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(horizontalBias) * 31 + Float.floatToIntBits(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
