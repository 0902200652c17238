package app.consent;

import android.os.IBinder;

/**
 * Whether the platform SDK provider service is reachable: the connection of binding 59 has its
 * binder (graph binding 105).
 */
public final class PlatformStatusMonitor {
    public boolean isProviderConnected() {
        PlatformServiceClient client = (PlatformServiceClient) ResourceIds.get(59);
        IBinder binder = client.getBinder();
        return binder != null && binder.isBinderAlive();
    }
}
