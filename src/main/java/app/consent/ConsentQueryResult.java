package app.consent;

/**
 * The consent sync workers' handle on the app's GraphQL client (graph binding 36), one per worker
 * process (binding 203): runs their queries and mutations with callbacks.
 */
public final class ConsentQueryResult {
    public final LazyValue client = LazyValue.createDefaultLazy(Flags.GRAPHQL);

    /** Runs a query; the result or the error goes to the matching callback. */
    public final Cancellable execute(Object onError, Object onResult, GraphQlRequest<?> request) {
        return ((GraphQlClient) LazyValue.getValue(this.client)).query(onError, onResult, request);
    }

    /** Runs a mutation; the result or the error goes to the matching callback. */
    public final Cancellable subscribe(Object onError, Object onResult, GraphQlRequest<?> request) {
        return ((GraphQlClient) LazyValue.getValue(this.client)).query(onError, onResult, request);
    }
}
