package app.consent;

/** The failed results handed to a resumed continuation (see ResultKt). */
public abstract class FailureResults {
    public static Object create(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
