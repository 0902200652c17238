package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspends a frame until a value arrives: getResult returns the value if it came already, or
 * COROUTINE_SUSPENDED, in which case the value later resumes the frame. Handlers added with
 * addOnComplete run if the future is cancelled.
 */
public final class ResultFuture {
    private static final Object NONE = new Object();

    public final Continuation continuation;
    private Object value = NONE;
    private boolean suspended;
    private boolean cancelled;
    private final java.util.List<Function1> cancelHandlers = new java.util.ArrayList<>();

    public ResultFuture(Continuation continuation) {
        this.continuation = continuation;
    }

    public void resume(Object result) {
        boolean resumeNow;
        synchronized (this) {
            if (value != NONE || cancelled) {
                return;
            }
            value = result;
            resumeNow = suspended;
        }
        if (resumeNow) {
            continuation.resumeWith(result);
        }
    }

    public Object getResult() {
        synchronized (this) {
            if (value != NONE) {
                return value;
            }
            suspended = true;
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    public void addOnComplete(Function1 handler) {
        synchronized (this) {
            if (!cancelled) {
                cancelHandlers.add(handler);
                return;
            }
        }
        handler.invoke(null);
    }

    public void cancel(Throwable cause) {
        java.util.List<Function1> handlers;
        synchronized (this) {
            if (value != NONE || cancelled) {
                return;
            }
            cancelled = true;
            handlers = new java.util.ArrayList<>(cancelHandlers);
        }
        for (Function1 handler : handlers) {
            handler.invoke(cause);
        }
    }
}
