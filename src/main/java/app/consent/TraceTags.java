package app.consent;

/**
 * The trace tags that are currently enabled, one bit each (bit 0: the app's own tracing). All are
 * off until tracing is turned on through setEnabledTags.
 */
public final class TraceTags {
    public static volatile long enabledTags;

    private TraceTags() {
    }

    public static void setEnabledTags(long tags) {
        enabledTags = tags;
    }
}
