package app.consent;

import org.json.JSONObject;

/**
 * A GraphQL query or mutation by name (a persisted operation), with its variables and the class
 * that its "data" object is read into.
 */
public class GraphQlQuery<T> implements GraphQlRequest<T> {
    public final GraphQlCallInputBuilder builder;
    public final Class<T> resultClass;
    public final String operationName;

    public GraphQlQuery(GraphQlCallInputBuilder builder, Class<T> resultClass, String operationName) {
        this.builder = builder;
        this.resultClass = resultClass;
        this.operationName = operationName;
    }

    @Override
    public String getOperationName() {
        return operationName;
    }

    @Override
    public JSONObject getVariables() {
        return builder.map.toJson();
    }

    @Override
    public Class<T> getResultClass() {
        return resultClass;
    }

    @Override
    public String toString() {
        return operationName + getVariables();
    }
}
