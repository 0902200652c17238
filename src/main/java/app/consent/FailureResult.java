/*
 * An Outcome that carries the Throwable behind a failure, stored unchecked.
 */
package app.consent;

public final class FailureResult extends Outcome {

    public final Throwable cause;

    public FailureResult(Throwable cause) {
        super(0);
        this.cause = cause;
    }
}
