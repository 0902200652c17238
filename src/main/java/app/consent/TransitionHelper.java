package app.consent;

/** Builds enter and exit transitions. */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    /** A fade in from fully transparent. */
    public static EnterTransition enter(EasingValue spec) {
        return new EnterTransition(spec, 0.0F);
    }

    /** A fade out to targetAlpha. */
    public static ExitTransition fromEasing(EasingValue spec, float targetAlpha) {
        return new ExitTransition(spec, targetAlpha);
    }
}
