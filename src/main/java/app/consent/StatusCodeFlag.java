package app.consent;

/**
 * A provider response with a status code: a ProviderStatus value or an operation's own code.
 */
public final class StatusCodeFlag extends ResponseFlag {
    public final int statusCode;

    public StatusCodeFlag(int statusCode) {
        this.statusCode = statusCode;
    }
}
