/*
 * Forwards ConnectivityManager's available and lost callbacks, each with its Network, to the two
 * functions given at construction; any other callback keeps the base class's behavior.
 */
package app.consent;

import android.net.ConnectivityManager;
import android.net.Network;

/** A network callback that hands available and lost networks to two functions. */
public final class NetworkCallbacks extends ConnectivityManager.NetworkCallback {
    public final Function1 onAvailable;
    public final Function1 onLost;

    public NetworkCallbacks(Function1 onAvailable, Function1 onLost) {
        this.onAvailable = onAvailable;
        this.onLost = onLost;
    }

    @Override
    public void onAvailable(Network network) {
        onAvailable.invoke(network);
    }

    @Override
    public void onLost(Network network) {
        onLost.invoke(network);
    }
}
