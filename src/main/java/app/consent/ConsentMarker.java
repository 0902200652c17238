package app.consent;

import android.os.SystemClock;

/** Marks the start of a consent launch (the uptime at which it was made), for the launch's log. */
public final class ConsentMarker {
    public final long startUptimeMillis;

    public ConsentMarker() {
        this.startUptimeMillis = SystemClock.uptimeMillis();
    }
}
