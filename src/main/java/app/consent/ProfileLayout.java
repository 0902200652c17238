package app.consent;

/** Box measure policies as the account list names them. */
public abstract class ProfileLayout {
    public static StandardMeasurePolicy rendererFor(Object alignment, boolean propagateMinConstraints) {
        return StandardMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
