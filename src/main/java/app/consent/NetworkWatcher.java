/*
 * Holds a context and a lazily created network-state value. It also holds callbacks wrapping the
 * given available and lost functions, and a NetworkRequest limited to one capability and one
 * transport type. The constructor builds all of these once.
 */
package app.consent;

import android.content.Context;
import android.net.Network;
import android.net.NetworkRequest;

public final class NetworkWatcher {
    public final NetworkCallbacks callbacks;
    public final Context context;
    public final ValueHolder networkState;
    public final NetworkRequest request;

    public NetworkWatcher(Context context, Function1<? super Network, Unit> onAvailable, Function1<? super Network, Unit> onLost) {
        Intrinsics.checkNotNullParameter(context, 0);
        this.context = context;
        this.networkState = Lambda.createLazy(this, LazyMode.NONE, 6);
        this.callbacks = new NetworkCallbacks(onAvailable, onLost);
        NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(12).addTransportType(1).build();
        Intrinsics.checkNotNullExpressionValue(networkRequest);
        this.request = networkRequest;
    }
}
