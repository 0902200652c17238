package app.consent;

/** Base of function objects (see BaseFunction). */
public abstract class LambdaBase extends BaseFunction {
    public LambdaBase(int arity) {
        super(arity);
    }
}
