package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Bridges a callback to a suspending function: the callback resumes it once, before or after the
 * function asked for the result with getOrThrow. A resume before getOrThrow makes getOrThrow
 * return the value at once; a resume after it resumes the delegate.
 */
public final class SafeContinuation<T> implements Continuation<T> {
    private final Continuation<T> delegate;
    private final AtomicReference<Object> state;

    public SafeContinuation(CoroutineSingletons initial, Continuation<T> delegate) {
        this.delegate = delegate;
        this.state = new AtomicReference<>(initial);
    }

    @Override
    public CoroutineContextRef getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        while (true) {
            Object current = state.get();
            if (current == CoroutineSingletons.UNDECIDED) {
                if (state.compareAndSet(CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
            } else if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (state.compareAndSet(CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    delegate.resumeWith(result);
                    return;
                }
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    /** COROUTINE_SUSPENDED when no result is there yet; otherwise the result, or its failure thrown. */
    public Object getOrThrow() {
        Object current = state.get();
        if (current == CoroutineSingletons.UNDECIDED) {
            if (state.compareAndSet(CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            current = state.get();
        }
        if (current == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        ContinuationBase.throwOnFailure(current);
        return current;
    }
}
