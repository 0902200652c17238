package app.consent;

/**
 * Answers a proxy's 407: the request to send again with credentials, or null to give up.
 */
public interface ProxyAuthenticator {
    Request authenticate(Response response);
}
