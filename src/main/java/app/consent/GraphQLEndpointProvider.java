package app.consent;

/**
 * Where GraphQL calls go: the "graphql" path below a base URL. The base URL is the setting
 * rlts.graphql.base_url (a system property, JVM or Android) when set, otherwise the graph host of
 * the object graph (Flags.GRAPH_HOST).
 */
public final class GraphQLEndpointProvider {
    public static final String BASE_URL_PROPERTY = "rlts.graphql.base_url";

    public String getBaseUrl() {
        String configured = SystemProps.get(BASE_URL_PROPERTY).trim();
        if (!configured.isEmpty()) {
            return configured;
        }
        return (String) ResourceIds.get(Flags.GRAPH_HOST);
    }

    public RequestUrl getEndpoint() {
        return EndpointUrls.fromString(getBaseUrl()).resolve("graphql");
    }
}
