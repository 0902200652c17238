/*
 * Counting keeps three running byte totals in AtomicLongs, so pools on several threads can report
 * to one listener without locks. defaultTracker returns a new Counting on each call, so each
 * caller keeps its own totals.
 */
package app.consent;

import java.util.concurrent.atomic.AtomicLong;

/** Stats listeners for the pools. */
public abstract class PoolTrackers {
    /** Counts allocations, reuses and released bytes. */
    public static final class Counting implements PoolStatsListener {
        public final AtomicLong allocated = new AtomicLong();
        public final AtomicLong reused = new AtomicLong();
        public final AtomicLong released = new AtomicLong();

        @Override
        public void onAlloc(int size) {
            // This sums sizes rather than counting events: allocations of 1024 and 512 give 1536.
            allocated.addAndGet(size);
        }

        @Override
        public void onReuse(int size) {
            reused.addAndGet(size);
        }

        @Override
        public void onRelease(int size) {
            released.addAndGet(size);
        }
    }

    public static PoolStatsListener defaultTracker() {
        return new Counting();
    }
}
