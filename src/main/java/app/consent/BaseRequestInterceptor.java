/*
 * Adds an X-FB-Connection-Type header to each request that does not already carry one.
 * connectionType reads the active network's type again for every such request.
 */
package app.consent;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

/**
 * Tells the server the connection type of each request (X-FB-Connection-Type: wifi, mobile,
 * ethernet, none or unknown), read from the graph's ConnectivityManager (binding 28).
 */
public final class BaseRequestInterceptor implements Interceptor {
    public BaseRequestInterceptor(int kind) {
    }

    @SuppressWarnings("deprecation")
    static String connectionType() {
        ConnectivityManager manager;
        try {
            // Any runtime failure while getting the manager from the graph gives unknown, so the
            // request still goes out.
            manager = (ConnectivityManager) ResourceIds.get(28);
        } catch (RuntimeException e) {
            return "unknown";
        }
        if (manager == null) {
            return "unknown";
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives none.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            // Any other network type falls back to unknown.
            default:
                return "unknown";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request;
        // A header set earlier by the caller or another interceptor is kept, and the request goes
        // on unchanged.
        if (request.header("X-FB-Connection-Type") != null) {
            return chain.proceed(request);
        }
        // newBuilder makes a new request with the header set, and that request goes on down the
        // chain.
        return chain.proceed(request.newBuilder().header("X-FB-Connection-Type", connectionType()).build());
    }
}
