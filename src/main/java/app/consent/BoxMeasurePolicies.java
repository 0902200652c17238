/*
 * Both methods pass their arguments straight to StandardMeasurePolicy.box, so the two names are
 * interchangeable and give the same box measure policy.
 */
package app.consent;

/** Box measure policies. */
public abstract class BoxMeasurePolicies {
    public static StandardMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return StandardMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static StandardMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return StandardMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
