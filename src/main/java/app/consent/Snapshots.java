package app.consent;

/** The global snapshot's notifications. */
public final class Snapshots {
    /** State writes apply at once in this runtime and schedule their recomposition themselves, so nothing waits to be sent. */
    public static void sendApplyNotifications() {
    }
}
