package app.consent;

import java.io.IOException;

/**
 * A GraphQL call that failed at the server: an HTTP error status or a response with "errors".
 */
public final class GraphQLRequestException extends IOException {
    public final int httpCode;
    public final String operationName;

    public GraphQLRequestException(String operationName, int httpCode, String message) {
        super(operationName + ": " + message);
        this.httpCode = httpCode;
        this.operationName = operationName;
    }
}
