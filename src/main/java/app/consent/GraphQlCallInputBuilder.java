package app.consent;

/**
 * Collects the variables of a GraphQL call. The one variable map is reachable as input and map.
 */
public class GraphQlCallInputBuilder {
    public final CallInputMap map = new CallInputMap();
    public final CallInput input = map;

    public GraphQlCallInputBuilder put(String key, Object value) {
        map.put(key, value);
        return this;
    }
}
