package app.consent;

/** A completion that failed: the cause, and whether the failure was handled. */
public class Failure {
    public final Throwable cause;
    public final boolean handled;

    public Failure(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "Failure[" + this.cause + "]";
    }
}
