package app.consent;

/** Launching and context switching for suspend lambdas (see CoroutineRunner). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static CoroutineRunner.Job launchIn(Object block, Object scope) {
        return CoroutineRunner.launch(block, scope);
    }

    /** Launches block on dispatcher; the owner (a lifecycle) and start mode are not needed to run it. */
    public static CoroutineRunner.Job launch(Object dispatcher, Object block, Object owner, Object startMode) {
        return CoroutineRunner.launch(block, ScopeFactory.createScope(dispatcher));
    }

    public static Object withContext(Object caller, Object context, Object block) {
        return CoroutineRunner.withContext(caller, context, block);
    }
}
