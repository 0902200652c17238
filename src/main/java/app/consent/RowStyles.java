/*
 * Produces the row measure policy by passing the arrangement and alignment to
 * StandardMeasurePolicy.row.
 */
package app.consent;

/** Row measure policies. */
public abstract class RowStyles {
    public static StandardMeasurePolicy rememberRow(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.row(arrangement, alignment);
    }
}
