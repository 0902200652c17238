/*
 * Static-only holder for a shared network callback and a default constraints spec that requires a
 * connected network.
 */
package app.consent;

import android.net.ConnectivityManager;

import java.util.LinkedHashSet;

public final class RlcpNetworkUtils {
    public static ConnectivityManager.NetworkCallback networkCallback;

    public RlcpNetworkUtils() {
        throw ObjectFactories.newAssertionError("RLCPNetworkUtils is meant to be called statically. It shouldn't be instantiated!");
    }

    public static ConstraintsSpec createDefaultState() {
        // The default uses an empty set, -1 for both long arguments, and true for only the last
        // boolean.
        return new ConstraintsSpec(NetworkRequirement.CONNECTED, ListUtils.toSet(new LinkedHashSet()), -1L, -1L, false, false, false, true);
    }
}
