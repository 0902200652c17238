package app.consent;

/**
 * Results handed to a resumed coroutine body: a value, or a failure (Kotlin's Result failure).
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the failure a result carries; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ContinuationBase.throwOnFailure(result);
    }

    public static Object createFailure(Throwable error) {
        return ContinuationBase.failureOf(error);
    }
}
