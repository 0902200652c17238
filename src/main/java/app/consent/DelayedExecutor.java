package app.consent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs tasks after a delay in milliseconds on one background thread. */
public final class DelayedExecutor {
    public final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);

    public void schedule(Runnable task, long delayMs) {
        executor.schedule(task, Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
    }
}
