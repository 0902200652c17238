package app.consent;

/** A call to the server that failed, as a value: its cause. */
public final class ExceptionResult {
    public final Throwable cause;

    public ExceptionResult(Throwable cause) {
        this.cause = cause;
    }

    /** The failure as the screen reports it: the cause's message, or "error" without one. */
    public final String message() {
        String message = cause == null ? null : cause.getMessage();
        return message == null ? "error" : message;
    }
}
