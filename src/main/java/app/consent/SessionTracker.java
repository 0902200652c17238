package app.consent;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the app's sessions (graph binding 33): a session starts when the first client binds and
 * ends when the last one leaves.
 */
public final class SessionTracker {
    private final AtomicInteger open = new AtomicInteger();
    private final AtomicInteger started = new AtomicInteger();
    private final AtomicLong sessionStart = new AtomicLong();

    public void onSessionStart() {
        if (open.getAndIncrement() == 0) {
            sessionStart.set(SystemClock.elapsedRealtime());
            started.incrementAndGet();
        }
    }

    /** Returns the session's length in ms when this ended it, otherwise 0. */
    public long onSessionEnd() {
        int remaining = open.updateAndGet(n -> n > 0 ? n - 1 : 0);
        return remaining == 0 ? SystemClock.elapsedRealtime() - sessionStart.get() : 0L;
    }

    public int getOpenCount() {
        return open.get();
    }

    public int getSessionCount() {
        return started.get();
    }
}
