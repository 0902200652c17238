package app.consent;

/** What a trigger handler reports for a trigger: its id and, for failures, the reason. */
public abstract class NotificationTrigger {
    public final String triggerId;
    public final String reason;

    protected NotificationTrigger(String triggerId, String reason) {
        this.triggerId = triggerId;
        this.reason = reason;
    }
}
