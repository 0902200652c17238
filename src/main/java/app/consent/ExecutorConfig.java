package app.consent;

import java.util.concurrent.Executor;

/**
 * Thread pool sizes of the task executors, and the default executor of task continuations: it
 * runs each continuation at once on the calling thread, and hands it to the background pool when
 * continuations nest deeper than MAX_DEPTH.
 */
public final class ExecutorConfig {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    public static final int MAX_DEPTH = 15;

    public static final ExecutorConfig DEFAULT = new ExecutorConfig();

    private static final ThreadLocal<int[]> depth = ThreadLocal.withInitial(() -> new int[1]);

    public final Executor executor = runnable -> {
        int[] current = depth.get();
        if (current[0] >= MAX_DEPTH) {
            TaskExecutors.INSTANCE.backgroundExecutor.execute(runnable);
            return;
        }
        current[0]++;
        try {
            runnable.run();
        } finally {
            current[0]--;
        }
    };

    private ExecutorConfig() {
    }
}
