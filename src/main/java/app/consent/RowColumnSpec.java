package app.consent;

/** How a row or column places its children across its main axis when a child brings no alignment of its own. */
public final class RowColumnSpec {
    /** Places a child of the given size within the space available across the axis. */
    public interface CrossAlignment {
        int alignCross(LayoutDirection direction, int size, int space);
    }

    public final CrossAlignment crossAlignment;

    public RowColumnSpec(CrossAlignment crossAlignment) {
        this.crossAlignment = crossAlignment;
    }
}
