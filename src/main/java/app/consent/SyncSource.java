package app.consent;

/** What started a consent sync; the order gives the logged labels. */
public enum SyncSource {
    PREF_LISTENER,
    JOB_SCHEDULER,
    BROADCAST
}
