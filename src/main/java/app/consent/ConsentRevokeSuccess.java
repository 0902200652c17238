package app.consent;

/**
 * The server revoked the consents.
 */
public final class ConsentRevokeSuccess extends ConsentRevokeOutcome {
}
