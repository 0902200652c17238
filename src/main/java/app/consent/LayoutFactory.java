package app.consent;

/** Row or column measure policies: a row for a vertical alignment, a column for a horizontal one. */
public abstract class LayoutFactory {
    public static StandardMeasurePolicy create(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.rowOrColumn(arrangement, alignment);
    }

    public static StandardMeasurePolicy createLayout(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.rowOrColumn(arrangement, alignment);
    }

    public static StandardMeasurePolicy createMeasurePolicy(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.rowOrColumn(arrangement, alignment);
    }
}
