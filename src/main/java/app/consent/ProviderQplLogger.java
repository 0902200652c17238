package app.consent;

import java.util.Map;

/**
 * The platform-service provider's performance logger: each operation runs under its marker, with
 * the request's type and caller as metadata.
 */
public final class ProviderQplLogger extends AbstractQplLogger<ProviderOperation> implements RequestDispatcher {

    @Override
    public Object dispatch(ProviderOperation operation, ProviderRequest request, String requestId, Resumable completion, Invokable2 block) {
        Map<String, String> metadata = new java.util.LinkedHashMap<>();
        metadata.put("request_name", String.valueOf(request.requestName));
        metadata.put("caller_id", String.valueOf(request.callerId));
        return runAndLog(operation, requestId, metadata, completion, new TaggedCallback(this, 20), block);
    }
}
