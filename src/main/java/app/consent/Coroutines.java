package app.consent;

/**
 * Coroutine builders used by the merged suspend lambdas.
 */
public final class Coroutines {
    private Coroutines() {
    }

    /** Runs block on dispatcher and resumes caller with its result; returns COROUTINE_SUSPENDED. */
    public static Object withContext(Object caller, Object dispatcher, Object block) {
        return CoroutineRunner.withContext(caller, dispatcher, block);
    }

    /** Launches block on dispatcher in scope, started as start says (see CoroutineLaunchers.launchWith). */
    public static CoroutineRunner.Job launch(Object dispatcher, Object block, Object scope, Object start) {
        return CoroutineLaunchers.launchWith(dispatcher, block, scope, start);
    }
}
