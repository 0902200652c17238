/*
 * A network callback that recomputes the monitor's network state from the monitor's
 * ConnectivityManager when capabilities change or a network is lost, and passes the result to
 * updateState.
 */
package app.consent;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateMonitor monitor;

    public NetworkChangeCallback(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Checks.checkParameter(networkCapabilities, 1);
        WorkLogger.getInstance();
        NetworkStateMonitor monitor = this.monitor;
        // The capabilities argument is only checked, never read, because the state comes from a
        // fresh query of the active network.
        monitor.updateState(NetworkStateUtil.getNetworkState(monitor.connectivityManager));
    }

    @Override
    public final void onLost(Network network) {
        WorkLogger.getInstance();
        NetworkStateMonitor monitor = this.monitor;
        monitor.updateState(NetworkStateUtil.getNetworkState(monitor.connectivityManager));
    }
}
