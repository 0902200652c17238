/*
 * Keeps the system ConnectivityManager and a TrackerNetworkCallback bound to this tracker, both
 * set once when the tracker is built.
 */
package app.consent;

import android.content.Context;
import android.net.ConnectivityManager;

/** Tracks the network state through a ConnectivityManager callback. */
public class NetworkTracker extends StateTracker {
    public final ConnectivityManager connectivityManager;
    public final TrackerNetworkCallback networkCallback;

    public NetworkTracker(Context context) {
        super(context);
        // this.context is set by super(context), so the super call must come first.
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkCallback = new TrackerNetworkCallback(this);
    }
}
