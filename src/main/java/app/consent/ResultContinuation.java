package app.consent;

/**
 * A continuation that a callback resumes once with a value, or that is cancelled first. A value
 * that arrives after the cancellation is not delivered: the callback's cancellation handler gets
 * (cause, value, context) instead, so the value can be released.
 */
public final class ResultContinuation<T> implements Continuation<T> {
    private final Continuation<T> delegate;
    private boolean done;
    private Throwable cancelCause;

    public ResultContinuation(Continuation<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContextRef getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        delegate.resumeWith(result);
    }

    /** Resumes with the value, or hands it to onCancellation when cancelled already. */
    public void resume(T value, Function3 onCancellation) {
        Throwable cause;
        synchronized (this) {
            cause = cancelCause;
            if (!done) {
                done = true;
            } else if (cause == null) {
                return;
            }
        }
        if (cause != null) {
            if (onCancellation != null) {
                onCancellation.invoke(cause, value, getContext());
            }
            return;
        }
        delegate.resumeWith(value);
    }

    /** Cancels a continuation that was not resumed yet; the frame fails with the cause. */
    public void cancel(Throwable cause) {
        Throwable error = cause != null ? cause : new java.util.concurrent.CancellationException("Cancelled");
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            cancelCause = error;
        }
        delegate.resumeWith(ContinuationBase.failureOf(error));
    }
}
