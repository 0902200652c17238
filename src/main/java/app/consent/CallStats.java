/*
 * Holds one window of connection counters as atomics, so several threads can bump them without a
 * lock. StatsReporter collects them through snapshotAndReset, which also empties the window.
 */
package app.consent;

import java.util.concurrent.atomic.AtomicInteger;

public final class CallStats {

    public final AtomicInteger bindAttempts = new AtomicInteger();
    public final AtomicInteger bindSuccesses = new AtomicInteger();
    public final AtomicInteger bindFailures = new AtomicInteger();
    public final AtomicInteger immediateCalls = new AtomicInteger();
    public final AtomicInteger readyCallbackCalls = new AtomicInteger();
    public final AtomicInteger queuedCalls = new AtomicInteger();
    /**
     * A high-water mark of queue length, raised through MaxIntOperator rather than incremented.
     */
    public final AtomicInteger maxQueued = new AtomicInteger();
    public final AtomicInteger disconnects = new AtomicInteger();

    /**
     * Returns null when none of bindAttempts, immediateCalls, readyCallbackCalls, queuedCalls or
     * disconnects is positive. Otherwise it returns the eight counters in field order, each zeroed
     * as it is read; for example, three attempts with one failure give [3, 2, 1, 0, 0, 0, 0, 0].
     * Counters are reset one at a time, so an increment landing between two reads goes to the next
     * window.
     */
    public final long[] snapshotAndReset() {
        if (((AtomicInteger)this.bindAttempts).get() <= 0 && this.immediateCalls.get() <= 0 && this.readyCallbackCalls.get() <= 0 && this.queuedCalls.get() <= 0 && this.disconnects.get() <= 0) {
            return null;
        }
        return new long[] { this.bindAttempts.getAndSet(0), this.bindSuccesses.getAndSet(0), this.bindFailures.getAndSet(0), this.immediateCalls.getAndSet(0), this.readyCallbackCalls.getAndSet(0), this.queuedCalls.getAndSet(0), this.maxQueued.getAndSet(0), this.disconnects.getAndSet(0) };
    }
}
