package app.consent;

/** A posted prompt outcome that the server took, with its answer. */
public final class PostPromptOutcomeResult {
    public final FlowOutcome outcome;

    public PostPromptOutcomeResult(FlowOutcome outcome) {
        this.outcome = outcome;
    }
}
