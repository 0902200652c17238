package app.consent;

/** A suspend lambda (see SuspendLambda). */
public abstract class BaseSuspendBlock extends SuspendLambda {
    public BaseSuspendBlock(kotlin.coroutines.Continuation completion, int arity) {
        super(completion, arity);
    }
}
