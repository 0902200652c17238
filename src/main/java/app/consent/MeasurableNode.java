/*
 * A value type of four float edges. Equality and hash follow each float's bit pattern, so it can
 * serve as a map key.
 */
package app.consent;

/** The bounds of a node (left, top, right, bottom in pixels), as equality checks compare them. */
public final class MeasurableNode {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public MeasurableNode(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeasurableNode)) return false;
        MeasurableNode that = (MeasurableNode) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==. This
        // matches the floatToIntBits used in hashCode.
        return Float.compare(left, that.left) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(right, that.right) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the four edges with the multiplier 31, left first.
        return ((Float.floatToIntBits(left) * 31 + Float.floatToIntBits(top)) * 31 + Float.floatToIntBits(right)) * 31
                + Float.floatToIntBits(bottom);
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
