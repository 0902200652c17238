package app.consent;

/**
 * A GraphQL query by name (see GraphQlQuery).
 */
public class Query<T> extends GraphQlQuery<T> {
    public Query(GraphQlCallInputBuilder builder, Class<T> resultClass, String operationName) {
        super(builder, resultClass, operationName);
    }
}
