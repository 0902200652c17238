/*
 * Builds a NetworkState snapshot of the active network: whether it is connected, validated and
 * metered, and whether it is known to be not roaming.
 */
package app.consent;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Log;

public abstract class NetworkStateUtil {
    public static final String TAG;

    static {
        String tag = WorkLogger.tag("NetworkStateTracker");
        Checks.checkNotNull(tag);
        TAG = tag;
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        Checks.checkParameter(connectivityManager, 0);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = false;
        // Connected requires active network info that reports isConnected, so with no active
        // network it stays false.
        if ((activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? false : true) {
            connected = true;
        }
        boolean validated = false;
        // A SecurityException while reading capabilities is logged and leaves validated false, so
        // the rest of the snapshot is still returned.
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // 16 is NET_CAPABILITY_VALIDATED.
                validated = networkCapabilities.hasCapability(16);
            }
        } catch (SecurityException e) {
            WorkLogger.getInstance();
            Log.e(TAG, "Unable to validate active network", e);
        }
        boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
        // The last flag is true only when active network info exists and is not roaming, so having
        // no active network reads as false.
        return new NetworkState(connected, validated, isActiveNetworkMetered, (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
