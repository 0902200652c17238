package app.consent;

import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Trusts what the platform trusts (the system CA certificates).
 */
public final class DefaultTrustManager extends ExtendedTrustManager {
    private final X509ExtendedTrustManager platform = platformTrustManager(null);

    @Override
    protected X509ExtendedTrustManager delegate() {
        return platform;
    }
}
