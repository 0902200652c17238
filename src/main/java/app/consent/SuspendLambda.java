package app.consent;

/**
 * A suspend lambda: a function object whose body suspends. Calling it creates a fresh copy bound
 * to the caller's continuation (create) and runs it (see ContinuationInvoker). Also seen as
 * SuspendBlock and BaseSuspendBlock.
 */
public abstract class SuspendLambda extends ContinuationImpl implements FunctionMarker {
    public final int arity;

    public SuspendLambda(kotlin.coroutines.Continuation completion, int arity) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        this(completion, arity);
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return completion == null ? "(" + arity + "-argument suspend function " + getClass().getName() + ")" : super.toString();
    }
}
