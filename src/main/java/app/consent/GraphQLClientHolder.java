package app.consent;

/**
 * The one HTTP client of the GraphQL executors (graph binding 36 makes it on first use).
 */
public final class GraphQLClientHolder {
    private GraphQLClientHolder() {
    }

    public static volatile HttpClient client;
}
