/*
 * Lays out children along one axis with a fixed gap between neighbours, then shifts the whole run
 * by the alignment's offset within the available space. place computes these left-to-right
 * positions, and arrange builds on it by reflecting every position across the available space when
 * rtlMirror is set and the layout is right-to-left.
 */
package app.consent;

/**
 * Children placed space dp apart and the group aligned within the available space by alignment
 * (null: from the start). With rtlMirror the order is mirrored in right-to-left layouts.
 */
public class OffsetBlock implements DrawableBitmap3, ArrangementSpec, HorizontalArrangement {
    public final Object alignment;
    public final float space;
    public final boolean rtlMirror;

    public OffsetBlock(Object alignment, float space, boolean rtlMirror) {
        this.alignment = alignment;
        this.space = space;
        this.rtlMirror = rtlMirror;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(DensityScope scope, LayoutDirection direction, int[] sizes, int[] positions, int availableSpace) {
        place(scope, sizes, positions, availableSpace);
        if (rtlMirror && direction == LayoutDirection.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                // Reflection keeps each size: with availableSpace 100, a child of size 30 at
                // position 0 moves to 70.
                positions[i] = availableSpace - positions[i] - sizes[i];
            }
        }
    }

    @Override
    public void place(DensityScope density, int[] sizes, int[] positions, int totalSize) {
        // Without a density, the spacing is rounded as if it were already pixels.
        int gap = density != null ? density.roundToPx(space) : Math.round(space);
        int used = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = used;
            // No gap follows the last child, so used ends as the run's length: sizes 10 and 20
            // with gap 4 give positions 0 and 14 and used 34.
            used += sizes[i] + (i < sizes.length - 1 ? gap : 0);
        }
        int shift = 0;
        if (alignment instanceof VerticalAlignment) {
            shift = ((VerticalAlignment) alignment).align(used, totalSize);
        } else if (alignment instanceof HorizontalAlignment) {
            // Horizontal alignment is always computed left-to-right here; only arrange's mirroring
            // accounts for direction.
            shift = ((HorizontalAlignment) alignment).align(LayoutDirection.Ltr, used, totalSize);
        }
        for (int i = 0; i < sizes.length; i++) {
            positions[i] += shift;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetBlock && Float.compare(space, ((OffsetBlock) other).space) == 0
                && rtlMirror == ((OffsetBlock) other).rtlMirror
                && java.util.Objects.equals(alignment, ((OffsetBlock) other).alignment);
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(space) * 31 + (rtlMirror ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ", " + alignment + ")";
    }
}
