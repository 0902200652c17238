package app.consent;

/** Helpers of suspending functions that wait for a callback. */
public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    /** A cancellable wait that resumes continuation (see SuspendedContinuation). */
    public static <T> SuspendedContinuation<T> intercept(kotlin.coroutines.Continuation<?> continuation) {
        return new SuspendedContinuation<>(continuation);
    }
}
