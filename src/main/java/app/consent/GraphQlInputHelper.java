package app.consent;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * Puts a value into a GraphQL input.
 */
public final class GraphQlInputHelper {
    private GraphQlInputHelper() {
    }

    public static void put(GraphQlCallInput input, Object value, String key) {
        input.put(key, value);
    }
}
