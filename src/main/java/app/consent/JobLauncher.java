package app.consent;

/** Launches suspend lambdas in a scope (see CoroutineRunner.launch). */
public final class JobLauncher {
    private JobLauncher() {
    }

    public static CoroutineRunner.Job launch(Object block, Object scope) {
        return CoroutineRunner.launch(block, scope);
    }
}
