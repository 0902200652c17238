package app.consent;

/** The results handed to a resumed continuation (see ResultKt). */
public abstract class Results {
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
