package app.consent;

/**
 * Parent data that a row or column child carries: its weight, whether a weighted child fills its
 * share, and its own cross-axis alignment (a VerticalCrossAxisAlignment, or null for the parent's).
 */
public final class VerticalAlignmentData {
    public float weight;
    public boolean fill;
    public ResultBase alignment;

    /** defaults: the mask of arguments left at their defaults; every field starts at its default (0, true, null). */
    public VerticalAlignmentData(int defaults) {
        this.weight = 0.0F;
        this.fill = true;
        this.alignment = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalAlignmentData)) return false;
        VerticalAlignmentData that = (VerticalAlignmentData) other;
        return Float.compare(weight, that.weight) == 0 && fill == that.fill
                && java.util.Objects.equals(alignment, that.alignment);
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(weight) * 31 + (fill ? 1231 : 1237)) * 31
                + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public String toString() {
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + alignment + ')';
    }
}
