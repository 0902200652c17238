package app.consent;

/**
 * Starts coroutine bodies on a dispatcher without waiting for them.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static CoroutineRunner.Job start(Object block, CoroutineDispatcher dispatcher) {
        return CoroutineRunner.launch(block, ScopeFactory.createScope(dispatcher));
    }
}
