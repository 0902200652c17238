/*
 * Builds the JSON body, adds headers and an OAuth token when one can be had, executes the request
 * through the shared client and unwraps "data". Every server-side failure becomes a
 * GraphQLRequestException carrying the HTTP code: a non-success status, a non-null "errors" value,
 * a missing "data" object, or a body that is not JSON. A 401 clears the cached token before the
 * error is thrown.
 */
package app.consent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one GraphQL call: a JSON POST to the endpoint with the operation name, its persisted query
 * id (when known) and the variables; the user's account token goes in Authorization when there is
 * one. Returns the response's "data" object.
 */
public final class GraphQLTransport {
    public final GraphQLEndpointProvider endpointProvider;
    public final HttpClient client;
    public final AccountAuthTokenProvider tokenProvider = new AccountAuthTokenProvider();

    public GraphQLTransport(GraphQLEndpointProvider endpointProvider, HttpClient client) {
        this.endpointProvider = endpointProvider;
        this.client = client;
    }

    /**
     * A RuntimeException from the token provider is logged and treated as no token, so the request
     * is still sent, just without Authorization.
     */
    private String token() {
        try {
            return tokenProvider.getAuthToken();
        } catch (RuntimeException e) {
            AppLog.warn("GraphQLTransport", "No account token for GraphQL", e);
            return null;
        }
    }

    public JSONObject post(String operationName, String queryId, JSONObject variables) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("operation_name", operationName);
            // doc_id is always present: it holds JSON null when there is no query id. Missing
            // variables become an empty object.
            body.put("doc_id", queryId == null ? JSONObject.NULL : queryId);
            body.put("variables", variables == null ? new JSONObject() : variables);
        } catch (JSONException e) {
            // This wraps the JSON failure as an IOException, so callers only have to handle
            // IOException.
            throw new IOException("Bad GraphQL request " + operationName, e);
        }
        RequestBuilder builder = new RequestBuilder()
                .url(endpointProvider.getEndpoint())
                .header("Accept", "application/json")
                .header("X-FB-Friendly-Name", operationName)
                .tag(operationName)
                .post(RequestBody.create("application/json; charset=utf-8", body.toString()));
        String token = token();
        if (token != null) {
            builder.header("Authorization", "OAuth " + token);
        }
        Response response = client.execute(builder.build());
        // The token is cleared before the status check below, so a 401 still ends in the HTTP
        // error being thrown.
        if (response.code == 401) {
            // A refused token is fetched again on the next call.
            tokenProvider.authToken = null;
        }
        // The body is read before the success check so that the error message can include the
        // server's text.
        String text = response.body.string();
        if (!response.isSuccessful()) {
            throw new GraphQLRequestException(operationName, response.code, "HTTP " + response.code + " " + text);
        }
        try {
            JSONObject json = new JSONObject(text);
            // opt gives null when "errors" is absent, and a JSON null counts as no errors. Any
            // other value fails the call, even an empty array: {"errors":[],"data":{}} throws.
            Object errors = json.opt("errors");
            if (errors != null && errors != JSONObject.NULL) {
                throw new GraphQLRequestException(operationName, response.code, String.valueOf(errors));
            }
            // optJSONObject also returns null when "data" is present but not an object, for
            // example "data":null.
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                throw new GraphQLRequestException(operationName, response.code, "no data in response");
            }
            return data;
        } catch (JSONException e) {
            throw new GraphQLRequestException(operationName, response.code, "response is not JSON: " + e.getMessage());
        }
    }
}
