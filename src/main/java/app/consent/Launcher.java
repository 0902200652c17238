package app.consent;

/**
 * Launches a coroutine body in a scope without waiting for it (see CoroutineRunner.launch).
 */
public final class Launcher {
    private Launcher() {
    }

    public static CoroutineRunner.Job launch(Object block, Object scope) {
        return CoroutineRunner.launch(block, scope);
    }
}
