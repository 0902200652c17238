package app.consent;

/** A consent or notification worker run that failed for good. */
public final class ConsentFailed extends WorkFailure {
}
