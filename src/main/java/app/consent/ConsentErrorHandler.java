/*
 * Resumes a Kotlin continuation with a failure built from whatever error object the callback
 * receives.
 */
package app.consent;

import java.util.function.Consumer;

/**
 * Resumes a suspended call with a failure (tag 4: the GraphQL query of FrlGraphQLRepository).
 */
public final class ConsentErrorHandler implements Consumer<Object> {
    public final kotlin.coroutines.Continuation<Object> continuation;
    public final int tag;

    @SuppressWarnings("unchecked")
    public ConsentErrorHandler(Object continuation, int tag) {
        this.continuation = (kotlin.coroutines.Continuation<Object>) continuation;
        this.tag = tag;
    }

    @Override
    public void accept(Object error) {
        // A non-Throwable error, such as a message string, is wrapped in an IllegalStateException
        // carrying its text, so the continuation always resumes with a Throwable.
        Throwable throwable = error instanceof Throwable ? (Throwable) error : new IllegalStateException(String.valueOf(error));
        continuation.resumeWith(kotlin.ResultKt.createFailure(throwable));
    }
}
