package app.consent;

/**
 * Runs GraphQL requests asynchronously. The error callback may be a FailureListener,
 * java.util.function.Consumer or Function1; the result callback a GraphQlResponseCallback,
 * Consumer or Function1.
 */
public interface GraphQlClient {
    Cancellable query(Object onError, Object onResult, GraphQlRequest<?> request);
}
