package app.consent;

/** The frame of a suspending function (see ContinuationBase); the context may be given. */
public abstract class ContinuationImpl extends ContinuationBase {
    private final CoroutineContextRef context;

    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
        this.context = null;
    }

    public ContinuationImpl(kotlin.coroutines.Continuation completion, CoroutineContextRef context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContextRef getContext() {
        return context != null ? context : super.getContext();
    }
}
