/*
 * Creates a column measure policy from arrangement and alignment through
 * StandardMeasurePolicy.column.
 */
package app.consent;

/** Column measure policies. */
public abstract class ColumnPolicyFactory {
    public static StandardMeasurePolicy create(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.column(arrangement, alignment);
    }
}
