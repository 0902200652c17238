package app.consent;

public abstract class FrameClocks {
    /** The frame clock of a coroutine context; throws when it has none. */
    public static FrameClock of(Object context) {
        FrameClock clock = ContextDefaults.get(context, FrameClock.Key);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
        }
        return clock;
    }

    /**
     * Suspends until the next frame of the caller's frame clock, then returns what onFrame (an
     * Invokable1 of the frame time) gives, or COROUTINE_SUSPENDED.
     */
    public static Object withFrame(kotlin.coroutines.Continuation<?> continuation, Object onFrame) {
        Resumable caller = ContinuationBase.asContinuation(continuation);
        return of(caller.getContext()).withFrameNanos(caller, (Invokable1) onFrame);
    }
}
