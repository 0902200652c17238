/*
 * Frame clock that suspends a caller until the next Choreographer frame, then runs onFrame through
 * a FrameCallbackWrapper that resumes a cancellable continuation. When the dispatcher uses this
 * clock's choreographer, callbacks are batched into the dispatcher's frameCallbacks, and the
 * dispatcher posts its single frameCallback. Otherwise the callback is posted directly. The
 * context methods delegate to shared defaults with FrameClock.Key as the key.
 */
package app.consent;

import android.view.Choreographer;

public final class ChoreographerFrameClock implements FrameClock {

    public final Choreographer choreographer;
    public final ChoreographerFrameDispatcher dispatcher;

    public ChoreographerFrameClock(Choreographer choreographer, ChoreographerFrameDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object withFrameNanos(Resumable continuation, Invokable1 onFrame) {
        ChoreographerFrameDispatcher frameDispatcher = dispatcher;
        Resumable intercepted = ContinuationUtils.intercepted(continuation);
        CancellableResumable cancellable = new CancellableResumable<>(intercepted, 1);
        cancellable.initCancellability();
        FrameCallbackWrapper callback = new FrameCallbackWrapper(this, onFrame, cancellable);
        Choreographer dispatcherChoreographer = frameDispatcher.choreographer;
        Choreographer ownChoreographer = choreographer;
        CompositeLambda cancelHandler;
        if (Checks.areEqual(dispatcherChoreographer, ownChoreographer)) {
            synchronized (frameDispatcher.lock) {
                frameDispatcher.frameCallbacks.add(callback);
                // The flag is checked and set under the lock, so callbacks added before a frame
                // share one posted dispatcher callback.
                if (!frameDispatcher.frameCallbackScheduled) {
                    frameDispatcher.frameCallbackScheduled = true;
                    dispatcherChoreographer.postFrameCallback(frameDispatcher.frameCallback);
                }
            }
            cancelHandler = new CompositeLambda(frameDispatcher, 8, callback);
        } else {
            ownChoreographer.postFrameCallback(callback);
            cancelHandler = new CompositeLambda(this, 9, callback);
        }
        cancellable.invokeOnCancellation(cancelHandler);
        return cancellable.getResult();
    }

    @Override
    public final <R> R fold(R initial, Invokable2<? super R, ? super ContextElement, ? extends R> operation) {
        return (R) Checks.foldWith(initial, this, operation);
    }

    @Override
    public final <E extends ContextElement> E get(ContextKey<E> key) {
        return ContextDefaults.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return FrameClock.Key;
    }

    @Override
    public final CoroutineContextRef minusKey(ContextKey<?> key) {
        return ContextDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef context) {
        return ContextDefaults.plus(this, context);
    }
}
