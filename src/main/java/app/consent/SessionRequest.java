package app.consent;

/**
 * A ProviderRequest as the service binder builds it from the AIDL Request.
 */
public final class SessionRequest extends ProviderRequest {
    public SessionRequest(String operation, String payload, String callerId, int flags, long requestId) {
        super(operation, payload, callerId, flags, requestId);
    }
}
