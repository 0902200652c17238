package app.consent;

/**
 * The status query failed with message.
 */
public final class ConsentStatusFailure extends ConsentStatusOutcome {
    public final String message;

    public ConsentStatusFailure(String message) {
        this.message = message;
    }
}
