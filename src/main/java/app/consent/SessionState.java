package app.consent;

import java.util.UUID;

/** One client session: its id and when it began (wall clock, ms). */
public final class SessionState {
    public final String sessionId;
    public final long startedAtMs;

    public SessionState(String sessionId, long startedAtMs) {
        this.sessionId = sessionId;
        this.startedAtMs = startedAtMs;
    }

    public static SessionState newRandom() {
        return new SessionState(UUID.randomUUID().toString(), System.currentTimeMillis());
    }
}
