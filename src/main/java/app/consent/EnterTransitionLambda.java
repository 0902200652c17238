package app.consent;

/**
 * The enter transition of the navigation host: none (screens switch at once).
 */
public final class EnterTransitionLambda extends BaseFunction implements Function1 {
    public static final EnterTransitionLambda INSTANCE = new EnterTransitionLambda();

    public EnterTransitionLambda() {
        super(1);
    }

    /** No transition for the given transition scope. */
    @Override
    public final Object invoke(Object scope) {
        return null;
    }
}
