package app.consent;

/** Start of the current user session, in whole seconds since boot (0 before the first login). */
public final class SessionClock {
    public static volatile long startTime;

    private SessionClock() {
    }
}
