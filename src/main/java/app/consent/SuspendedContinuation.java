package app.consent;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A suspending function's wait for a callback: the function asks getResult(), which gives
 * COROUTINE_SUSPENDED when the callback has not resumed it yet (the callback then resumes the
 * waiting frame later), or the callback's result when it came first. It can be cancelled: the
 * handler given to invokeOnCancellation runs and the frame fails with a CancellationException.
 */
public class SuspendedContinuation<T> implements CoroutineContinuation<T> {
    private static final Object PENDING = new Object();

    private final kotlin.coroutines.Continuation<T> delegate;
    private Object state = PENDING;
    private boolean waiting;
    private boolean resumed;
    private Object cancellationHandler;

    @SuppressWarnings("unchecked")
    public SuspendedContinuation(kotlin.coroutines.Continuation<?> delegate) {
        this.delegate = (kotlin.coroutines.Continuation<T>) delegate;
    }

    @Override
    public CoroutineContextRef getContext() {
        return ContinuationBase.contextOf(delegate);
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            if (!waiting) {
                // Resumed before the function asked: getResult hands the result back directly.
                state = result;
                return;
            }
        }
        delegate.resumeWith(result);
    }

    /** COROUTINE_SUSPENDED while the result is pending, otherwise the result (a failure is thrown). */
    public Object getResult() {
        Object result;
        synchronized (this) {
            if (state == PENDING) {
                waiting = true;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            result = state;
        }
        ContinuationBase.throwOnFailure(result);
        return result;
    }

    /** handler (a Function1 of the cause) runs when the wait is cancelled. */
    public synchronized void invokeOnCancellation(Object handler) {
        this.cancellationHandler = handler;
    }

    /** Cancels a wait that was not resumed yet. */
    public void cancel(Throwable cause) {
        Object handler;
        synchronized (this) {
            if (resumed) {
                return;
            }
            handler = cancellationHandler;
            cancellationHandler = null;
        }
        CancellationException exception = new CancellationException(cause != null ? cause.getMessage() : "Cancelled");
        if (cause != null) {
            exception.initCause(cause);
        }
        if (handler instanceof Function1) {
            ((Function1) handler).invoke(exception);
        }
        resumeWith(ContinuationBase.failureOf(exception));
    }
}
