/*
 * Hands the arrangement and alignment to StandardMeasurePolicy.row and returns that policy
 * unchanged.
 */
package app.consent;

/** Row measure policies. */
public abstract class RowLayout {
    public static StandardMeasurePolicy rowMeasurePolicy(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.row(arrangement, alignment);
    }
}
