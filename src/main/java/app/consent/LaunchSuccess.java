package app.consent;

/**
 * The flow ended; requirement says how.
 */
public final class LaunchSuccess extends LaunchOutcome {
    public final ConsentRequirement requirement;

    public LaunchSuccess(ConsentRequirement requirement) {
        this.requirement = requirement;
    }
}
