/*
 * Builds the shared executors once through INSTANCE: a background pool, a single-thread scheduler,
 * and a SimpleExecutor used as the main executor.
 */
package app.consent;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final ExecutorService backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor mainExecutor;

    public TaskExecutors() {
        ExecutorService newCachedThreadPool;
        String property = System.getProperty("java.runtime.name");
        // Android is detected by java.runtime.name containing "android" in any letter case; a
        // missing property or any other runtime gets a cached thread pool instead.
        if (property == null || !property.toLowerCase(Locale.US).contains("android")) {
            newCachedThreadPool = Executors.newCachedThreadPool();
        } else {
            // The queue is unbounded, so this pool never grows past its core size, and allowing
            // core timeout lets idle threads exit after 1 second.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(ExecutorConfig.CORE_POOL_SIZE, ExecutorConfig.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            newCachedThreadPool = threadPoolExecutor;
            threadPoolExecutor.allowCoreThreadTimeOut(true);
        }
        this.backgroundExecutor = newCachedThreadPool;
        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.mainExecutor = new SimpleExecutor();
    }
}
