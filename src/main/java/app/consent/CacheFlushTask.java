package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the client's params in memory back to storage when they changed (dirty), drops the
 * DeviceConfigCache preferences, and completes the clients waiting for the cache.
 */
public final class CacheFlushTask extends DeviceConfigAsyncWorker {
    public final Object lock = new Object();
    public final DeviceConfigClient client;
    public boolean dirty;
    public List<CacheLoadWaiter> waiters = new ArrayList<>();

    public CacheFlushTask(DeviceConfigClient client) {
        super(client.context);
        this.client = client;
    }
}
