package app.consent;

/** The registry's name (binding 103) for the background button handler. */
public final class NotificationButtonHandler extends NotificationActionHandler {
    public NotificationButtonHandler() {
    }
}
