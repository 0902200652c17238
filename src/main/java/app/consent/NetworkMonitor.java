package app.consent;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online, from the graph's ConnectivityManager (binding 28) (graph binding 48).
 */
public final class NetworkMonitor {
    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) ResourceIds.get(28);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
