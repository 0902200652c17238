package app.consent;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread. Tasks nested deeper than MAX_DEPTH (a task that
 * schedules a task that schedules ...) go to the background executor instead, so long chains
 * don't overflow the stack.
 */
public final class SimpleExecutor implements Executor {
    public static final int MAX_DEPTH = 15;

    private final ThreadLocal<Integer> depth = ThreadLocal.withInitial(() -> 0);

    @Override
    public void execute(Runnable command) {
        int current = depth.get();
        if (current >= MAX_DEPTH) {
            TaskExecutors.INSTANCE.backgroundExecutor.execute(command);
            return;
        }
        depth.set(current + 1);
        try {
            command.run();
        } finally {
            depth.set(current);
        }
    }
}
