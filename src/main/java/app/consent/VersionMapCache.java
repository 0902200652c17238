/*
 * Holds the shared version-map state and runs OTA map persistence on one lazily created background
 * thread. Callers change versionMap and otaVersionMap while holding this object's monitor.
 * serializedMap and gatingEnabled are volatile so that unlocked checks see their latest values.
 */
package app.consent;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class VersionMapCache {
    /**
     * Null until it is first read from preferences.
     */
    public volatile Boolean gatingEnabled;
    public JSONObject otaVersionMap;
    /**
     * An empty string means the map has not been built yet.
     */
    public volatile String serializedMap;
    public volatile ExecutorService writeExecutor;
    public JSONObject versionMap;

    public VersionMapCache() {
        this.versionMap = new JSONObject();
        this.otaVersionMap = new JSONObject();
        this.serializedMap = "";
        this.gatingEnabled = null;
    }

    /**
     * Each call queues a new VersionMapWriter. With core size 0, maximum size 1 and an unbounded
     * queue, writes run one at a time in order, and the thread exits after 60 idle seconds. A
     * writer takes its snapshot when it runs, so queued writes each store the state current at
     * that time.
     */
    public static void scheduleWrite(Context context, VersionMapCache versionMapCache) {
        VersionMapWriter versionMapWriter = new VersionMapWriter(context, versionMapCache);
        Executor executorService;
        synchronized (versionMapCache) {
            if (versionMapCache.writeExecutor == null) {
                ThreadPoolExecutor threadPoolExecutor;
                try {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                    threadPoolExecutor = new ThreadPoolExecutor(0, 1, 60L, timeUnit, linkedBlockingQueue, new ThreadPoolCallback(versionMapCache, 1));
                } catch (Exception e) {
                    throw ObjectFactory.wrapException(e);
                }
                versionMapCache.writeExecutor = threadPoolExecutor;
            }
            executorService = versionMapCache.writeExecutor;
        }
        // Submitted after the monitor is released, so enqueueing never holds the cache lock.
        executorService.execute(versionMapWriter);
    }
}
