package app.consent;

/** A horizontal alignment used to align an arrangement's group of children (kind 1: horizontal). */
public final class AlignmentArrangement implements HorizontalAlignment {
    public final HorizontalAlignment alignment;
    public final int kind;

    public AlignmentArrangement(HorizontalAlignment alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public int align(LayoutDirection layoutDirection, int size, int space) {
        return alignment.align(layoutDirection, size, space);
    }
}
