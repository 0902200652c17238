/*
 * A single shared Clock. elapsedRealtime does not jump when the wall clock is changed, so
 * differences between readings measure durations.
 */
package app.consent;

import android.os.SystemClock;

/**
 * Milliseconds since boot, deep sleep included (SystemClock.elapsedRealtime).
 */
public final class MonotonicClock implements Clock {
    public static final MonotonicClock instance = new MonotonicClock();

    private MonotonicClock() {
    }

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
