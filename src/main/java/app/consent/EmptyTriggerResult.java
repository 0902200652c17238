package app.consent;

/** A trigger that resolved to nothing to do, with the reason. */
public final class EmptyTriggerResult extends NotificationTrigger {
    public EmptyTriggerResult(String triggerId, String reason) {
        super(triggerId, reason);
    }
}
