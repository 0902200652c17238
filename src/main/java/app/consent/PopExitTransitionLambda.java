package app.consent;

/**
 * The pop exit transition of the navigation host: none (screens switch at once).
 */
public final class PopExitTransitionLambda extends BaseFunction implements Function1 {
    public static final PopExitTransitionLambda INSTANCE = new PopExitTransitionLambda();

    public PopExitTransitionLambda() {
        super(1);
    }

    /** No transition for the given transition scope. */
    @Override
    public final Object invoke(Object scope) {
        return null;
    }
}
