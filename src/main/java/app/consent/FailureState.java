/*
 * Result state that keeps the Throwable behind a failure.
 */
package app.consent;

public final class FailureState extends StateBase {
    public final Throwable cause;

    public FailureState(Throwable th) {
        this.cause = th;
    }
}
