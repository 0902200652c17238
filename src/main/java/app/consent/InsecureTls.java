/*
 * Provides a TLS socket factory whose single trust manager accepts every client and server
 * certificate chain. The factory is built once, when the class loads.
 */
package app.consent;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS that trusts every certificate: only for debug builds running end-to-end tests through a
 * test proxy (graph binding 79).
 */
public final class InsecureTls {
    private InsecureTls() {
    }

    public static final TrustManager[] trustManagers = {new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array, so no accepted issuer is advertised.
            return new X509Certificate[0];
        }
    }};

    public static final SSLSocketFactory socketFactory;

    static {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // No key managers are passed, so no client certificate is offered.
            context.init(null, trustManagers, new java.security.SecureRandom());
            socketFactory = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A missing TLS provider or a failed init is rethrown unchecked, so the class fails to
            // initialize.
            throw new IllegalStateException(e);
        }
    }
}
