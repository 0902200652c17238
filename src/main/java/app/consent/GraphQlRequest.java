package app.consent;

import org.json.JSONObject;

/**
 * A GraphQL operation to run: its name, its variables and the class its result is read into.
 */
public interface GraphQlRequest<T> {
    String getOperationName();

    JSONObject getVariables();

    Class<T> getResultClass();
}
