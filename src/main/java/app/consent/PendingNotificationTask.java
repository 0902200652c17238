package app.consent;

/**
 * A notification item whose handling is retried: TrustCoroutineBody kind 37 waits
 * NotificationWorkConfig.RETRY_DELAY_MS, then gives the item to the handler.
 */
public final class PendingNotificationTask {
    /** Handles one retried item. */
    public interface Handler {
        void handle(Object item);
    }

    public final Handler handler;

    public PendingNotificationTask(Handler handler) {
        this.handler = handler;
    }
}
