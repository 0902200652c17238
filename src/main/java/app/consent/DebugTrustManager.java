/*
 * Checks server certificate chains with the wrapped trust manager first. Only when that manager
 * rejects a chain does it retry with one built from the AndroidCAStore key store. All three
 * checkServerTrusted overloads follow this order and pass the socket or engine form through
 * unchanged. The fallback manager is created on the first rejection and cached in a volatile
 * field. If it cannot be built, the original rejection is rethrown.
 */
package app.consent;

import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * For debug builds: trusts what the wrapped manager trusts and, failing that, chains that the
 * user-installed CA certificates (the AndroidCAStore key store) vouch for.
 */
public final class DebugTrustManager extends ExtendedTrustManager {
    private final ExtendedTrustManager wrapped;
    /**
     * Stays null until a rejection builds it, and stays null while building fails, so each later
     * rejection retries the load.
     */
    private volatile X509ExtendedTrustManager userCas;

    public DebugTrustManager(ExtendedTrustManager wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    protected X509ExtendedTrustManager delegate() {
        return wrapped;
    }

    /**
     * Two threads may both see null and each build a manager; the last write wins, which only
     * repeats work.
     */
    private X509ExtendedTrustManager userCas() {
        X509ExtendedTrustManager manager = userCas;
        if (manager == null) {
            try {
                KeyStore store = KeyStore.getInstance("AndroidCAStore");
                // Loading with no stream and no password fills the store with the platform's
                // installed CA certificates.
                store.load(null, null);
                manager = platformTrustManager(store);
                userCas = manager;
            } catch (Exception e) {
                // Any failure to load the store or build the manager yields null, and the callers
                // then rethrow their own exception.
                return null;
            }
        }
        return manager;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            wrapped.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            X509ExtendedTrustManager user = userCas();
            if (user == null) {
                // When no fallback exists, the wrapped manager's rejection is rethrown as is.
                throw e;
            }
            // If the fallback also rejects the chain, its exception propagates instead of the
            // first one.
            user.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        try {
            wrapped.checkServerTrusted(chain, authType, socket);
        } catch (CertificateException e) {
            X509ExtendedTrustManager user = userCas();
            if (user == null) {
                throw e;
            }
            user.checkServerTrusted(chain, authType, socket);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        try {
            wrapped.checkServerTrusted(chain, authType, engine);
        } catch (CertificateException e) {
            X509ExtendedTrustManager user = userCas();
            if (user == null) {
                throw e;
            }
            user.checkServerTrusted(chain, authType, engine);
        }
    }
}
