package app.consent;

/**
 * Helpers of suspending functions that wait for a callback.
 */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /**
     * The continuation to resume from a callback. Resuming runs the frame on the callback's
     * thread; the frames hand on to their callers themselves.
     */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return continuation;
    }

    public static <T> CancellableContinuation<T> createCancellable(Continuation<T> continuation) {
        return new CancellableContinuation<>(continuation);
    }
}
