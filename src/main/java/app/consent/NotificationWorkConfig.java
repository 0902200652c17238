package app.consent;

/** Limits of the notification background workers. */
public final class NotificationWorkConfig {
    /** Runs of a background job before it fails instead of retrying. */
    public static final int MAX_ATTEMPTS = 3;
    /** Wait before a pending notification task is handled again. */
    public static final long RETRY_DELAY_MS = 5_000L;

    private NotificationWorkConfig() {
    }
}
