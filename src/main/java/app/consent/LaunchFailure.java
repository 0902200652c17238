package app.consent;

/**
 * The flow could not be launched or failed; message says why.
 */
public final class LaunchFailure extends LaunchOutcome {
    public final String message;

    public LaunchFailure(String message) {
        this.message = message;
    }
}
