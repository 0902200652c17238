package app.consent;

/** The work failed and is not run again (a periodic work still runs at its next period). */
public class WorkFailure extends WorkOutcome {
}
