/*
 * Delegates to StandardMeasurePolicy.row with the arrangement and alignment and returns its result
 * as is.
 */
package app.consent;

/** Row measure policies. */
public abstract class RowPolicyFactory {
    public static StandardMeasurePolicy styleFor(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.row(arrangement, alignment);
    }
}
