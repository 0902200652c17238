package app.consent;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Spaces consent syncs: a sync is due when none ran for the period (12 hours) (graph binding 47).
 */
public final class SyncScheduler {
    public static final long PERIOD_MS = TimeUnit.HOURS.toMillis(12);

    private long lastSyncAt = -1L;

    public SyncScheduler(int kind) {
    }

    public synchronized boolean isSyncDue() {
        return lastSyncAt < 0 || SystemClock.elapsedRealtime() - lastSyncAt >= PERIOD_MS;
    }

    public synchronized void onSynced() {
        lastSyncAt = SystemClock.elapsedRealtime();
    }
}
