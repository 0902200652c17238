package app.consent;

/**
 * Receives the result of a GraphQL call.
 */
public interface GraphQlResponseCallback {
    void onResponse(Object result);
}
