package app.consent;

/**
 * The trigger finished successfully.
 */
public final class TriggerSuccess extends NotificationTrigger {
    public TriggerSuccess(String triggerId) {
        super(triggerId, null);
    }
}
