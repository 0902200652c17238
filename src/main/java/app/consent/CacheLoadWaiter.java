package app.consent;

/** A client waiting for its cache to be loaded; a cache flush completes it. */
public final class CacheLoadWaiter {
    public final DeviceConfigClient client;

    public CacheLoadWaiter(DeviceConfigClient client) {
        this.client = client;
    }
}
