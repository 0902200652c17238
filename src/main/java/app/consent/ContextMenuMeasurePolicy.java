package app.consent;

/** The measure policy of a column with a vertical arrangement and a horizontal alignment. */
public final class ContextMenuMeasurePolicy extends StandardMeasurePolicy {
    public ContextMenuMeasurePolicy(Object arrangement, Alignment2 alignment) {
        super(COLUMN, arrangement, alignment, false);
    }
}
