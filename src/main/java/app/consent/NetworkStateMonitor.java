/*
 * Holds the latest NetworkState and notifies each registered listener only when a new state
 * differs by value.
 */
package app.consent;

import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the current network state and tells its listeners when it changes. */
public final class NetworkStateMonitor {
    public interface Listener {
        void onNetworkStateChanged(NetworkState state);
    }

    public final ConnectivityManager connectivityManager;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public volatile NetworkState state;

    public NetworkStateMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public void updateState(NetworkState newState) {
        // The first update always notifies, because equals(null) is false; a null newState would
        // throw here.
        if (newState.equals(state)) {
            return;
        }
        state = newState;
        // The copy-on-write list iterates over a snapshot, so a listener added or removed during
        // notification causes no error.
        for (Listener listener : listeners) {
            listener.onNetworkStateChanged(newState);
        }
    }
}
