/*
 * A process-wide Clock backed by SystemClock.uptimeMillis, so its time stops while the device is
 * in deep sleep; get() returns the one shared instance.
 */
package com.facebook.common.time;

import android.os.SystemClock;

import app.consent.Clock;

/**
 * Milliseconds since boot, not counting deep sleep (SystemClock.uptimeMillis).
 */
public final class AwakeTimeSinceBootClock implements Clock {
    public static final AwakeTimeSinceBootClock INSTANCE = new AwakeTimeSinceBootClock();

    private AwakeTimeSinceBootClock() {
    }

    public static AwakeTimeSinceBootClock get() {
        return INSTANCE;
    }

    @Override
    public long now() {
        return SystemClock.uptimeMillis();
    }

    public long nowNanos() {
        // Only millisecond precision: 1500 ms becomes 1500000000 ns.
        return SystemClock.uptimeMillis() * 1_000_000L;
    }
}
