package app.consent;

/**
 * The status codes of a provider service: the platform's (StatusCode) and the provider-level ones.
 */
public enum ProviderStatus {
    Success(0, "Success"),
    ErrorUnspecified(1, "Unspecified error"),
    ProviderFeatureNotEnabled(100, "Provider feature is not enabled"),
    ProviderOperationNotSupported(101, "Provider operation is not supported:"),
    ProviderUnknownError(102, "Provider unknown error");

    public final int value;
    public final String message;

    ProviderStatus(int value, String message) {
        this.value = value;
        this.message = message;
    }

    public final int getValue() {
        return value;
    }

    public final String getMessage() {
        return message;
    }
}
