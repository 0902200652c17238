package app.consent;

/**
 * How long a joined marker session stays open, in seconds.
 */
public enum SessionTimeout {
    AFTER_1_MIN(60),
    AFTER_5_MIN(300),
    AFTER_30_MIN(1800);

    private final int seconds;

    SessionTimeout(int seconds) {
        this.seconds = seconds;
    }

    public int getValue() {
        return seconds;
    }
}
