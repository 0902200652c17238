package app.consent;

/** Throws the failure that a resumed coroutine's result carries; a value passes. */
public abstract class ResultUnwrapper {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
