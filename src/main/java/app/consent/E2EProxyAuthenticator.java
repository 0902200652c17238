package app.consent;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Logs in to the end-to-end test proxy with the "user:password" of the
 * persist.ovr.e2e.http_proxy_auth property (Basic); gives up without it or when the proxy refused
 * those credentials already.
 */
public final class E2EProxyAuthenticator implements ProxyAuthenticator {
    @Override
    public Request authenticate(Response response) {
        String credentials = SystemProps.get("persist.ovr.e2e.http_proxy_auth");
        if (credentials.isEmpty() || response.request.header("Proxy-Authorization") != null) {
            return null;
        }
        String encoded = Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return response.request.newBuilder().header("Proxy-Authorization", "Basic " + encoded).build();
    }
}
