package app.consent;

/** Base of function objects (see BaseFunction). */
public abstract class Lambda extends BaseFunction {
    public Lambda(int arity) {
        super(arity);
    }

    /** A value of owner computed on first use; index names which value (see LazyBodies). */
    public static <T> T createLazy(Object owner, Object mode, int index) {
        return BaseFunction.lazyHolder(owner, mode, index);
    }
}
