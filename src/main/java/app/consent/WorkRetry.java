package app.consent;

/** The work should run again after the scheduler's backoff. */
public final class WorkRetry extends WorkOutcome {
    /** The attempt number the worker reported with it (informational). */
    public final int attempt;

    public WorkRetry(int attempt) {
        this.attempt = attempt;
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }
}
