package app.consent;

/**
 * Receives the outcome of an auth request: an access token (may be null) or an error.
 */
public interface AuthResultCallback {
    void onResult(String accessToken);

    void onError(AuthException error);
}
