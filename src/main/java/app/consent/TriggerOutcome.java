package app.consent;

/**
 * Whether a local-check statement passed.
 */
public enum TriggerOutcome {
    PASS,
    FAIL
}
