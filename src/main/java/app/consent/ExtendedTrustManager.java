/*
 * Every trust check and the accepted-issuer list are forwarded to the manager that delegate()
 * returns, so a subclass supplies that manager and overrides only the checks it wants to change.
 * The static helper builds a TrustManagerFactory of the platform's default algorithm, initialised
 * with a key store, and returns its first extended X509 manager.
 */
package app.consent;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * A trust manager that hands every check to another one; subclasses change some checks.
 */
public abstract class ExtendedTrustManager extends X509ExtendedTrustManager {
    /**
     * This is called again for every check, so a subclass may hand back a different manager each
     * time; a null result fails the check with a NullPointerException.
     */
    protected abstract X509ExtendedTrustManager delegate();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate().checkServerTrusted(chain, authType);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        delegate().checkClientTrusted(chain, authType, socket);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        delegate().checkServerTrusted(chain, authType, socket);
    }

    /**
     * The SSLEngine forms are forwarded too, so engine-based handshakes get the same delegate
     * checks as socket-based ones.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        delegate().checkClientTrusted(chain, authType, engine);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        delegate().checkServerTrusted(chain, authType, engine);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate().getAcceptedIssuers();
    }

    /** The platform's X509 trust manager for the given key store (null: the system CAs). */
    static X509ExtendedTrustManager platformTrustManager(java.security.KeyStore keyStore) {
        try {
            javax.net.ssl.TrustManagerFactory factory =
                    javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            // The first X509ExtendedTrustManager the factory offers is used, and any later ones
            // are ignored.
            for (javax.net.ssl.TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509ExtendedTrustManager) {
                    return (X509ExtendedTrustManager) manager;
                }
            }
        } catch (java.security.GeneralSecurityException e) {
            // Failures of getInstance or init come back unchecked, with the security exception as
            // the cause.
            throw new IllegalStateException("No platform trust manager", e);
        }
        // This is reached only when the factory succeeded but offered no extended X509 manager.
        throw new IllegalStateException("No X509 trust manager on this platform");
    }
}
