/*
 * Collects per-key CallStats in two maps and reports each non-empty window as one StatsEvent
 * through StatsLog, at most once per 60000 ms of uptime. Callers invoke flush after every recorded
 * event. Each report snapshots and resets the entries, so counts build up between reports and each
 * count is reported at most once.
 */
package app.consent;

import android.os.SystemClock;
import android.util.StatsEvent;
import android.util.StatsLog;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class StatsReporter {

    /**
     * Holds the CallStats entries that the record methods fill in through
     * DispatchingFunction.getOrCreate.
     */
    public static final ConcurrentHashMap<String, CallStats> statsByKey = new ConcurrentHashMap();
    public static final ConcurrentHashMap<String, CallStats> secondaryStatsByKey = new ConcurrentHashMap();
    /**
     * Holds the service name written into each event; flush looks it up by the statsByKey key.
     */
    public static final ConcurrentHashMap<String, String> serviceNames = new ConcurrentHashMap();
    /**
     * Starts at class-initialisation uptime, so the first report comes at least a minute after the
     * class loads.
     */
    public static final AtomicLong lastFlushMillis = new AtomicLong(SystemClock.uptimeMillis());

    public static final void flush() {
        // uptimeMillis stops during deep sleep, so the window measures awake time only.
        final long uptimeMillis = SystemClock.uptimeMillis();
        final AtomicLong lastFlushMillis = StatsReporter.lastFlushMillis;
        final long previousFlushMillis = lastFlushMillis.get();
        // report at most once a minute, only from the caller that claims the slot
        if (uptimeMillis - previousFlushMillis < 60000L) {
            return;
        }
        // If another thread moved the timestamp between get and compareAndSet, this caller
        // returns, so two threads that both pass the time check cannot both report. For example,
        // with the last flush at 100000 ms, a call at 150000 returns early, while the first call
        // at 160000 wins and reports.
        if (!lastFlushMillis.compareAndSet(previousFlushMillis, uptimeMillis)) {
            return;
        }
        final Iterator iterator = ComposeHelpers.iteratorOf(statsByKey);
        while (iterator.hasNext()) {
            final Map.Entry entry = CommonUtils.nextEntry(iterator);
            final String consentPackage = (String) entry.getKey();
            final CallStats callStats = (CallStats) entry.getValue();
            // A null snapshot means the entry saw no activity in this window, and no event is
            // written.
            final long[] counts = callStats.snapshotAndReset();
            if (counts != null) {
                final ConcurrentHashMap<String, String> serviceNames = StatsReporter.serviceNames;
                String p = serviceNames.get(consentPackage);
                // A key with no recorded service name is reported as "unknown".
                if (p == null) {
                    p = "unknown";
                }
                final long bindAttempts = counts[0];
                final long bindSuccesses = counts[1];
                final long bindFailures = counts[2];
                final long immediateCalls = counts[3];
                final long readyCallbackCalls = counts[4];
                final long queuedCalls = counts[5];
                final long maxQueued = counts[6];
                final long disconnects = counts[7];

                Checks.checkValid(consentPackage, 0);
                try {
                    // The event carries the atom id, the key, the service name, an int of 1 for
                    // this map, the 60000 ms window and the eight counters in snapshot order.
                    final StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
                    newBuilder.setAtomId(113756);
                    newBuilder.writeString((String)consentPackage);
                    newBuilder.writeString(p);
                    newBuilder.writeInt(1);
                    newBuilder.writeLong(60000L);
                    newBuilder.writeLong(bindAttempts);
                    newBuilder.writeLong(bindSuccesses);
                    newBuilder.writeLong(bindFailures);
                    newBuilder.writeLong(immediateCalls);
                    newBuilder.writeLong(readyCallbackCalls);
                    newBuilder.writeLong(queuedCalls);
                    newBuilder.writeLong(maxQueued);
                    newBuilder.writeLong(disconnects);
                    newBuilder.usePooledBuffer();
                    StatsLog.write(newBuilder.build());
                    continue;
                }
                catch (final RuntimeException ex) {
                    continue;
                }
            }
        }
        // The second map is reported the same way, except that the service name is a fixed string
        // and the int field is 2.
        final Iterator iterator2 = ComposeHelpers.iteratorOf(StatsReporter.secondaryStatsByKey);
        while (iterator2.hasNext()) {
            final Map.Entry entry2 = CommonUtils.nextEntry(iterator2);
            final String consentPackage = (String) entry2.getKey();
            final CallStats callStats2 = (CallStats) entry2.getValue();
            final long[] counts = callStats2.snapshotAndReset();
            if (counts != null) {
                final long bindAttempts = counts[0];
                final long bindSuccesses = counts[1];
                final long bindFailures = counts[2];
                final long immediateCalls = counts[3];
                final long readyCallbackCalls = counts[4];
                final long queuedCalls = counts[5];
                final long maxQueued = counts[6];
                final long disconnects = counts[7];
                Checks.checkValid(consentPackage, 0);
                try {
                    final StatsEvent.Builder newBuilder2 = StatsEvent.newBuilder();
                    newBuilder2.setAtomId(113756);
                    newBuilder2.writeString((String)consentPackage);
                    newBuilder2.writeString("vrshell");
                    newBuilder2.writeInt(2);
                    newBuilder2.writeLong(60000L);
                    newBuilder2.writeLong(bindAttempts);
                    newBuilder2.writeLong(bindSuccesses);
                    newBuilder2.writeLong(bindFailures);
                    newBuilder2.writeLong(immediateCalls);
                    newBuilder2.writeLong(readyCallbackCalls);
                    newBuilder2.writeLong(queuedCalls);
                    newBuilder2.writeLong(maxQueued);
                    newBuilder2.writeLong(disconnects);
                    newBuilder2.usePooledBuffer();
                    StatsLog.write(newBuilder2.build());
                    continue;
                }
                catch (final RuntimeException ex2) {
                }
            }
        }
    }
}
