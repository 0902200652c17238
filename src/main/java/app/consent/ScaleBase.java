package app.consent;

/** Base of the function objects that carry a colour space's target transform. */
public abstract class ScaleBase extends BaseFunction {
    protected ScaleBase(int arity) {
        super(arity);
    }
}
