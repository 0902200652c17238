package app.consent;

/**
 * The party that asked the Horizon auth service for credentials.
 */
public interface AuthCallback {
}
