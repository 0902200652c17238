package app.consent;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Accepts every host name: only for debug builds behind the end-to-end test proxy, whose
 * certificates are not issued for the hosts they answer for.
 */
public final class E2EHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
