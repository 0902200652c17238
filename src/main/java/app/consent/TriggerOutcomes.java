package app.consent;

/**
 * The outcomes of a local check, under the name TriggerLocalCheckHandler compares with.
 */
public final class TriggerOutcomes {
    public static final TriggerOutcome PASS = TriggerOutcome.PASS;
    public static final TriggerOutcome FAIL = TriggerOutcome.FAIL;

    private TriggerOutcomes() {
    }
}
