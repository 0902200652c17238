/*
 * Builds a column measure policy by handing arrangement and alignment to
 * StandardMeasurePolicy.column.
 */
package app.consent;

/** Column measure policies. */
public abstract class ColumnLayout {
    public static StandardMeasurePolicy columnMeasurePolicy(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.column(arrangement, alignment);
    }
}
