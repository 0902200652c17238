package app.consent;

/**
 * A logged operation's block: runs task (a coroutine body) with the marker scope as receiver and
 * the caller's continuation; its result is the task's.
 */
public final class TaggedSuspendBlock implements Invokable2<Object, Object, Object> {
    public final Object task;
    // Kept from the constructor; the session stop passes 47.
    public final int tag;

    public TaggedSuspendBlock(Resumable completion, Object task, int tag) {
        this.task = task;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (task instanceof ContinuationBase) {
            return ((ContinuationBase) task).createFor(scope, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
        }
        return ((Function2) task).invoke(scope, completion);
    }
}
