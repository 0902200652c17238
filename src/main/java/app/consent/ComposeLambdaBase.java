package app.consent;

/** Base of composable function objects (see BaseFunction). */
public abstract class ComposeLambdaBase extends BaseFunction {
    public ComposeLambdaBase(int arity) {
        super(arity);
    }

    /** The composer argument of a composable function object called as invoke(composer, changed). */
    @SuppressWarnings("unchecked")
    public static <C> C asComposer(Object composer, Object changed) {
        return (C) composer;
    }
}
