package app.consent;

/**
 * The errors of a coroutine body resumed at a label it does not have.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static IllegalStateException resumeBeforeInvoke() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
