/*
 * Returns StandardMeasurePolicy.row for the given arrangement and alignment; composer and flags
 * are not passed.
 */
package app.consent;

/** Row measure policies. */
public abstract class RowLayoutFactory {
    public static StandardMeasurePolicy createLayout(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.row(arrangement, alignment);
    }
}
