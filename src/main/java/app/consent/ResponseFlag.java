package app.consent;

/**
 * Whether a provider response succeeded (SuccessFlag) or carries a status code (StatusCodeFlag).
 */
public abstract class ResponseFlag {
}
