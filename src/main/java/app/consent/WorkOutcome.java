package app.consent;

/** The name the coroutine workers give their results. */
public abstract class WorkOutcome extends ConsentDownloadFailureHandler {
}
