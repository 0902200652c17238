package app.consent;

import horizon.platform.service.aidl.Response;
import horizon.platform.service.aidl.Status;

/**
 * The answer of a provider operation: success with a JSON payload, or a status code with a
 * message (and details as JSON payload).
 */
public abstract class ProviderResponse {
    public final ResponseFlag result;
    public final String message;
    public final String payload;

    protected ProviderResponse(ResponseFlag result, String message, String payload) {
        this.result = result;
        this.message = message;
        this.payload = payload;
    }

    /** The AIDL Response for the request with this id. */
    public final Response toResponse(long requestId) {
        Response response = new Response();
        response.requestId = requestId;
        Status status = new Status();
        status.statusCode = result instanceof StatusCodeFlag ? ((StatusCodeFlag) result).statusCode : StatusCode.Success.getValue();
        status.message = message;
        response.status = status;
        response.payload = payload;
        return response;
    }
}
