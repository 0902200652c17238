package app.consent;

/** Helpers of suspending functions that wait for a callback. */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** A cancellable wait that resumes continuation (see SuspendedContinuation). */
    public static <T> SuspendedContinuation<T> cancellable(kotlin.coroutines.Continuation<?> continuation) {
        return new SuspendedContinuation<>(continuation);
    }

    /**
     * The continuation to resume from a callback: the continuation itself, since resuming runs
     * the frames on the callback's thread.
     */
    public static <T extends kotlin.coroutines.Continuation<?>> T intercepted(T continuation) {
        return continuation;
    }
}
