package app.consent;

/**
 * A consent trigger to run through the consent service: the trigger point's name and the id of
 * the caller it runs for.
 */
public final class ConsentSession {
    public final String triggerName;
    public final String callerId;

    public ConsentSession(String triggerName, String callerId) {
        this.triggerName = triggerName;
        this.callerId = callerId;
    }

    @Override
    public String toString() {
        return "ConsentSession(triggerName=" + triggerName + ", callerId=" + callerId + ")";
    }
}
