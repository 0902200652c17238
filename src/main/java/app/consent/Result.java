package app.consent;

/** The result of a data call: a value (NonNullHolder) or a failure (FailureResult). */
public abstract class Result {
    protected Result() {
    }
}
