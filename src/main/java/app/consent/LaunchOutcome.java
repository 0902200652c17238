package app.consent;

/**
 * The end of a launched consent flow: LaunchSuccess or LaunchFailure.
 */
public abstract class LaunchOutcome {
}
