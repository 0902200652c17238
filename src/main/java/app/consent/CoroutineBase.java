package app.consent;

/**
 * A coroutine that is also its own completion: it runs in context and ends once, with a value or
 * a failure (finishWith / resumeWith); onCompleted and onFailed tell subclasses.
 */
public abstract class CoroutineBase<T> implements CoroutineContinuation<T> {
    public final CoroutineContextRef context;
    public final boolean active;
    private volatile boolean completed;
    private Object outcome;

    public CoroutineBase(CoroutineContextRef context, boolean active) {
        this.context = context;
        this.active = active;
    }

    @Override
    public CoroutineContextRef getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            outcome = result;
        }
        Throwable error = ContinuationBase.exceptionOf(result);
        if (error != null) {
            onFailed(error);
        } else {
            onCompleted(result);
        }
    }

    /** Ends the coroutine with a value. */
    public final void finishWith(Object value) {
        resumeWith(value);
    }

    public final boolean isCompleted() {
        return completed;
    }

    /** The value or failure it ended with (null while running). */
    public final synchronized Object getOutcome() {
        return outcome;
    }

    protected void onCompleted(Object value) {
    }

    protected void onFailed(Throwable error) {
    }
}
