package app.consent;

/**
 * Whether the platform SDK provider service is reachable: the connection of binding 59 has its
 * binder (graph binding 105).
 */
public final class PlatformStatusMonitor {
    public boolean isProviderConnected() {
        PlatformServiceClient client = (PlatformServiceClient) ResourceIds.get(59);
        return client.getBinder() != null && client.getBinder().isBinderAlive();
    }
}
