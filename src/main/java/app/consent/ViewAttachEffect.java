package app.consent;

/**
 * Launched effects of a wrapped composition, keyed on its view: kind 1 runs the content-capture
 * bounds-update loop, kind 2 the accessibility one. The stand-in renderer changes no bounds and
 * sends no events, so each loop ends at once.
 */
public final class ViewAttachEffect implements Function2 {
    public final WrappedComposition wrapper;
    public final Object continuation;
    public final int kind;

    public ViewAttachEffect(WrappedComposition wrapper, Object continuation, int kind) {
        this.wrapper = wrapper;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 1 && kind != 2) {
            throw new IllegalStateException("no view effect of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
