package app.consent;

/** Throws the failure that a resumed coroutine's result carries; a value passes. */
public abstract class ResultChecks {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
