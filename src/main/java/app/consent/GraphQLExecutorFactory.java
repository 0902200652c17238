package app.consent;

/**
 * Holds the transport that the GraphQL executors send through.
 */
public final class GraphQLExecutorFactory {
    public GraphQLTransport transport;

    public GraphQLTransport getTransport() {
        if (transport == null) {
            throw new IllegalStateException("No GraphQL transport set");
        }
        return transport;
    }
}
