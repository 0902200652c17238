package app.consent;

/** Exceptions with a message and a cause. */
public abstract class ExceptionHelpers {

    public static Exception withCause(String message, Throwable cause) {
        return new Exception(message, cause);
    }
}
