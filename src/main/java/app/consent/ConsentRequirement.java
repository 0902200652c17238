package app.consent;

/**
 * What became of a consent flow a client asked to launch if required, sent as "outcome":
 * NOT_REQUIRED when it did not need to be shown, COMPLETED when the user finished it, DISMISSED
 * when it was left without an outcome.
 */
public enum ConsentRequirement {
    NOT_REQUIRED,
    COMPLETED,
    DISMISSED;

    public static ConsentRequirement of(FlowResult result) {
        return result.outcome != null ? COMPLETED : DISMISSED;
    }
}
