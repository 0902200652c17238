/*
 * Adapts a two-dimensional Alignment to the one-axis interfaces. It packs size and space into a
 * long, calls the alignment, and keeps one half of the result.
 */
package app.consent;

import androidx.compose.ui.Alignment;

/** The horizontal part (kind 1) or the vertical part (other kinds) of a two-dimensional alignment. */
public final class AlignmentWrapper implements HorizontalAlignment, VerticalAlignment {
    public final Alignment alignment;
    public final int kind;

    public AlignmentWrapper(Alignment alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public int align(LayoutDirection layoutDirection, int size, int space) {
        // The values sit in the high 32 bits with a zero low axis, so the high half of the result
        // is the horizontal offset; kind is not consulted.
        return (int) (alignment.align((long) size << 32, (long) space << 32, layoutDirection) >> 32);
    }

    @Override
    public int align(int size, int space) {
        // Here size and space go in the low bits with zero width, and the low half of the result
        // is the vertical offset; the direction is fixed to Ltr.
        return (int) alignment.align(size & 0xFFFFFFFFL, space & 0xFFFFFFFFL, LayoutDirection.Ltr);
    }

    @Override
    public boolean equals(Object other) {
        // kind takes part in both equality and the hash, so the same alignment wrapped under two
        // kinds is unequal.
        return other instanceof AlignmentWrapper && ((AlignmentWrapper) other).kind == kind
                && ((AlignmentWrapper) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + kind;
    }
}
