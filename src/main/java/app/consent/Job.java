package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

/**
 * The job of a coroutine scope (its ScopeContext): it can be cancelled, and joined, which waits
 * until it is cancelled (a scope's job ends only so).
 */
public final class Job {
    public final ScopeContext scope;

    public Job(ScopeContext scope) {
        this.scope = scope;
    }

    public void cancel(CancellationException cause) {
        scope.cancel(cause);
    }

    /** Unit at once when the job has ended, otherwise COROUTINE_SUSPENDED and resumes the caller then. */
    public Object join(kotlin.coroutines.Continuation<? super Unit> caller) {
        if (scope.isCancelled()) {
            return Unit.INSTANCE;
        }
        scope.invokeOnCancellation(() -> caller.resumeWith(Unit.INSTANCE));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
