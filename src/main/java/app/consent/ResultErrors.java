package app.consent;

public abstract class ResultErrors {
    /** The failure a result carries, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return ContinuationBase.exceptionOf(result);
    }
}
