package app.consent;

/**
 * Tracks whether a lifecycle is started (between ON_START and ON_STOP).
 */
public final class StartTracker {
    public boolean started;
}
