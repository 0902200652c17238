package app.consent;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Constructor;

import org.json.JSONObject;

/**
 * Runs GraphQL operations by name through the factory's transport, with their persisted query
 * ids, and reads the "data" object into the request's result class: through its JSONObject
 * constructor when it has one, otherwise by Jackson mapping (unknown fields ignored).
 */
public final class SchemaQueryExecutor {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public final GraphQLExecutorFactory factory;
    public final QueryIdProvider queryIds;

    public SchemaQueryExecutor(GraphQLExecutorFactory factory, QueryIdProvider queryIds) {
        this.factory = factory;
        this.queryIds = queryIds;
    }

    public JSONObject executeOperation(String operationName, JSONObject variables) throws IOException {
        return factory.getTransport().post(operationName, queryIds.getQueryId(operationName), variables);
    }

    public Object execute(GraphQlRequest<?> request) throws IOException {
        JSONObject data = executeOperation(request.getOperationName(), request.getVariables());
        return readResult(request.getResultClass(), data);
    }

    static Object readResult(Class<?> resultClass, JSONObject data) throws IOException {
        if (resultClass == null || resultClass.isInstance(data)) {
            return data;
        }
        try {
            Constructor<?> constructor = resultClass.getConstructor(JSONObject.class);
            return constructor.newInstance(data);
        } catch (NoSuchMethodException e) {
            return MAPPER.readValue(data.toString(), resultClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read GraphQL result into " + resultClass.getName(), e);
        }
    }
}
