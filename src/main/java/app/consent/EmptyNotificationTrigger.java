package app.consent;

/** A notification trigger whose metadata lists no notification. */
public final class EmptyNotificationTrigger extends NotificationTrigger {
    public EmptyNotificationTrigger(String triggerId) {
        super(triggerId, "No notifications in trigger");
    }
}
