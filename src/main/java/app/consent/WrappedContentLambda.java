package app.consent;

/**
 * Scoped content over plain content: kind 3 runs a Function2 of (composer, changed) as a scaffold's
 * content, ignoring the BottomSheetScope it is given (the only kind).
 */
public final class WrappedContentLambda implements Function3 {
    public final Function2 content;
    public final int kind;

    public WrappedContentLambda(Function2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 3) {
            throw new IllegalStateException("no wrapped content of kind " + kind);
        }
        // No changed bits are passed on (0: the content compares its own inputs).
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
