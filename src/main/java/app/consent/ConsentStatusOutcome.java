package app.consent;

/**
 * The answer of a status query to the provider: ConsentStatusSuccess or ConsentStatusFailure.
 */
public abstract class ConsentStatusOutcome {
}
