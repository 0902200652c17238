package app.consent;

/**
 * The jobs of the notification background worker, passed by value under
 * "notification_bg_worker_job_type". The worker picks the send call by ordinal: interaction data,
 * impression, auto-dismiss.
 */
public enum BackgroundJobType {
    SEND_INTERACTION_DATA_TO_SERVER(1),
    SEND_IMPRESSION_TO_SERVER(2),
    SEND_AUTO_DISMISS_TO_SERVER(3);

    private final int value;

    BackgroundJobType(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
