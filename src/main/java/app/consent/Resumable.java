package app.consent;

/**
 * A continuation: what runs when a suspended call completes. resumeWith gets the call's value or
 * a failure (Kotlin's Result failure, see ContinuationBase.failureOf), so every continuation of
 * the project is a Kotlin continuation too. Also seen as Continuation, ErrorResponder,
 * ContinuationArgs and CoroutineContinuation, each a subtype of the one before.
 */
public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
    @Override
    CoroutineContextRef getContext();

    @Override
    void resumeWith(Object result);

    /** Resumes with a value. */
    default void resume(T value) {
        resumeWith(value);
    }

    /** Resumes with a failure. */
    default void resumeWithException(Throwable error) {
        resumeWith(ContinuationBase.failureOf(error));
    }
}
