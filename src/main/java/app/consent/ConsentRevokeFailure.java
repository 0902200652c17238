package app.consent;

/**
 * The revoke failed; cause says why.
 */
public final class ConsentRevokeFailure extends ConsentRevokeOutcome {
    public final Throwable cause;

    public ConsentRevokeFailure(Throwable cause) {
        this.cause = cause;
    }
}
