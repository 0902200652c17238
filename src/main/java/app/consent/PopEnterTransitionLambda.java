package app.consent;

/**
 * The pop enter transition of the navigation host: none (screens switch at once).
 */
public final class PopEnterTransitionLambda extends BaseFunction implements Function1 {
    public static final PopEnterTransitionLambda INSTANCE = new PopEnterTransitionLambda();

    public PopEnterTransitionLambda() {
        super(1);
    }

    /** No transition for the given transition scope. */
    @Override
    public final Object invoke(Object scope) {
        return null;
    }
}
