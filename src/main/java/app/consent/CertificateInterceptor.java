/*
 * Passes the request on unchanged. When a later step rejects the peer, it logs the request's host
 * and rethrows the same exception. Other IOExceptions pass through without a log.
 */
package app.consent;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Logs certificate pinning failures with the host before passing them on.
 */
public final class CertificateInterceptor implements Interceptor {
    /**
     * kind is ignored.
     */
    public CertificateInterceptor(int kind) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request);
        } catch (SSLPeerUnverifiedException e) {
            AppLog.error("CertificateInterceptor", "Certificate check failed for " + chain.request.url.host, e);
            throw e;
        }
    }
}
