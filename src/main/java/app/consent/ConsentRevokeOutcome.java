package app.consent;

/**
 * The outcome of a revoke request: ConsentRevokeSuccess or ConsentRevokeFailure.
 */
public abstract class ConsentRevokeOutcome {
}
