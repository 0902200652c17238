package app.consent;

/** Errors of the coroutine bodies and plain failures. */
public abstract class Errors {

    /** A coroutine body resumed at a label it doesn't have. */
    public static IllegalStateException illegalResume() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** Throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
