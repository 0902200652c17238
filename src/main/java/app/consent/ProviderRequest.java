package app.consent;

/**
 * One request to the platform-service provider: the operation (request type), its JSON payload,
 * the caller id, flags and request id. operation and requestName are the same text, payload and
 * configKey the same JSON, under the names the handlers use.
 */
public class ProviderRequest {
    public final String operation;
    public final String requestName;
    public final String payload;
    public final String configKey;
    public final String callerId;
    public final int flags;
    public final long requestId;

    public ProviderRequest(String operation, String payload, String callerId, int flags, long requestId) {
        this.operation = operation;
        this.requestName = operation;
        this.payload = payload;
        this.configKey = payload;
        this.callerId = callerId;
        this.flags = flags;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "ProviderRequest(operation=" + operation + ", requestId=" + requestId + ", callerId=" + callerId + ", flags=" + flags + ")";
    }
}
