package app.consent;

/**
 * The trigger failed; reason is the error text.
 */
public final class TriggerFailure extends NotificationTrigger {
    public TriggerFailure(String triggerId, String reason) {
        super(triggerId, reason);
    }
}
