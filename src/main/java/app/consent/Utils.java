package app.consent;

public abstract class Utils {
    /** Runs block in context (a dispatcher) and resumes caller with its result (see CoroutineRunner.withContext). */
    public static Object withContext(Object context, Object caller, Object block) {
        return CoroutineRunner.withContext(caller, context, block);
    }
}
