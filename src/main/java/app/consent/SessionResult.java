package app.consent;

import horizon.platform.service.aidl.Response;

/**
 * The answer to a start-session request: the operation's ProviderResponse.
 */
public final class SessionResult {
    public final ProviderResponse response;

    public SessionResult(ProviderResponse response) {
        this.response = response;
    }

    public final Response getResponse(long requestId) {
        return response.toResponse(requestId);
    }
}
