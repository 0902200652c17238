package app.consent;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** The network callback of a NetworkTracker: keeps the last capabilities and whether a network is up. */
public final class TrackerNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkTracker tracker;
    public volatile NetworkCapabilities capabilities;
    public volatile boolean connected;

    public TrackerNetworkCallback(NetworkTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        capabilities = networkCapabilities;
        connected = true;
    }

    @Override
    public void onLost(Network network) {
        capabilities = null;
        connected = false;
    }
}
