package app.consent;

/** Base of the function objects that carry a colour space's source transform. */
public abstract class TransformBase extends BaseFunction {
    protected TransformBase(int arity) {
        super(arity);
    }
}
