package app.consent;

/**
 * The exit transition of the navigation host: none (screens switch at once).
 */
public final class ExitTransitionLambda extends BaseFunction implements Function1 {
    public static final ExitTransitionLambda INSTANCE = new ExitTransitionLambda();

    public ExitTransitionLambda() {
        super(1);
    }

    /** No transition for the given transition scope. */
    @Override
    public final Object invoke(Object scope) {
        return null;
    }
}
