package app.consent;

/** Defaults of notification configs. */
public final class DefaultConstants {
    /** Seconds a guiding toast stays before it is dismissed when the config gives no delay. */
    public static final int AUTO_DISMISS_DELAY_DEFAULT = 5;
    public static final int DEFAULT_AUTO_DISMISS_DELAY = AUTO_DISMISS_DELAY_DEFAULT;
    /** The id the custom notification action uses when none is given. */
    public static final int DEFAULT_ID = 3020;

    private DefaultConstants() {
    }
}
