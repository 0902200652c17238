package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A continuation that a callback resumes once, or that is cancelled; a cancellation runs the
 * handler given to invokeOnCancellation and resumes the frame with a CancellationException.
 */
public final class CancellableContinuation<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;
    private final AtomicReference<Function1> cancellationHandler = new AtomicReference<>();
    private volatile boolean done;

    public CancellableContinuation(Continuation<T> delegate) {
        this.safe = new SafeContinuation<>(CoroutineSingletons.UNDECIDED, delegate);
    }

    @Override
    public CoroutineContextRef getContext() {
        return safe.getContext();
    }

    @Override
    public synchronized void resumeWith(Object result) {
        if (done) {
            return;
        }
        done = true;
        safe.resumeWith(result);
    }

    public void invokeOnCancellation(Function1 handler) {
        cancellationHandler.set(handler);
    }

    /** Cancels a continuation that was not resumed yet: the handler runs, then the frame fails. */
    public void cancel(Throwable cause) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        CancellationException exception = new CancellationException(cause != null ? cause.getMessage() : "Cancelled");
        if (cause != null) {
            exception.initCause(cause);
        }
        Function1 handler = cancellationHandler.getAndSet(null);
        if (handler != null) {
            handler.invoke(exception);
        }
        safe.resumeWith(ContinuationBase.failureOf(exception));
    }

    /** COROUTINE_SUSPENDED while the result is pending, otherwise the result. */
    public Object getResult() {
        return safe.getOrThrow();
    }
}
