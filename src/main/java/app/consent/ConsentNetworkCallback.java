/*
 * A network callback that starts a consent download, using the stored context, each time the
 * connectivity service reports an available network.
 */
package app.consent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.meta.rl.trust.service.api.RLCPConsentDownloader;

public final class ConsentNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;

    public ConsentNetworkCallback(Context context2) {
        this.context = context2;
    }

    @Override
    public final void onAvailable(Network network) {
        // A null network is ignored, so neither the base callback nor the download runs.
        if (network != null) {
            super.onAvailable(network);
            RLCPConsentDownloader.download(this.context);
        }
    }
}
