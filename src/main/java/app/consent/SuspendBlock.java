package app.consent;

/** A suspend lambda (see SuspendLambda). */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(kotlin.coroutines.Continuation completion, int arity) {
        super(completion, arity);
    }
}
