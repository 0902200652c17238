package app.consent;

/**
 * A clock that runs a callback on the next frame, found in a coroutine context under Key:
 * withFrameNanos suspends until the frame and resumes with what onFrame returns for its time.
 */
public interface FrameClock {
    ContextKey<FrameClock> Key = new ContextKey<FrameClock>() {
        @Override
        public String toString() {
            return "MonotonicFrameClock";
        }
    };

    Object withFrameNanos(Resumable continuation, Invokable1 onFrame);

    <R> R fold(R initial, Invokable2<? super R, ? super ContextElement, ? extends R> operation);

    <E extends ContextElement> E get(ContextKey<E> key);

    ContextKey getKey();

    CoroutineContextRef minusKey(ContextKey<?> key);

    CoroutineContextRef plus(CoroutineContextRef context);
}
