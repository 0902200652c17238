package app.consent;

/**
 * Answers the end-to-end test proxy's authentication challenge. The tree names no credentials for
 * that proxy (its settings are the host and port only), so the challenge is not answered.
 */
public final class E2EProxyAuthenticator implements ProxyAuthenticator {
    @Override
    public Request authenticate(Response response) {
        return null;
    }
}
