package app.consent;

import java.util.Map;

/**
 * Error responses of the provider with a ProviderStatus code.
 */
public final class ResponseFactory {
    private ResponseFactory() {
    }

    public static ProviderResponse error(ProviderStatus status, String message, Map details) {
        return new ConsentStatusError(message, details, status.getValue());
    }
}
