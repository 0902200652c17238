package app.consent;

import java.util.function.Consumer;

/**
 * Resumes a suspended call with a result (tag 4: the GraphQL query of FrlGraphQLRepository,
 * resumed with the query's result).
 */
public final class ConsentCallback implements GraphQlResponseCallback, Consumer<Object> {
    public final kotlin.coroutines.Continuation<Object> continuation;
    public final int tag;

    @SuppressWarnings("unchecked")
    public ConsentCallback(Object continuation, int tag) {
        this.continuation = (kotlin.coroutines.Continuation<Object>) continuation;
        this.tag = tag;
    }

    @Override
    public void onResponse(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public void accept(Object result) {
        onResponse(result);
    }
}
