package app.consent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Counters of consent events by name, and the consent actions of the current interaction (graph
 * binding 55).
 */
public final class ConsentMetrics {
    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();
    /** The consent actions seen in the current interaction, as bits (1 accept, 2 reject, 4 dismiss). */
    public final Reporter reporter = new Reporter();

    public ConsentMetrics(int kind) {
    }

    public long increment(String name) {
        return counters.computeIfAbsent(name, k -> new AtomicLong()).incrementAndGet();
    }

    public long get(String name) {
        AtomicLong counter = counters.get(name);
        return counter == null ? 0L : counter.get();
    }

    /** Keeps the latest action bits and counts each action seen. */
    public static final class Reporter {
        private volatile int flags;
        private final AtomicLong accepted = new AtomicLong();
        private final AtomicLong rejected = new AtomicLong();
        private final AtomicLong dismissed = new AtomicLong();

        public void record(int flags) {
            this.flags = flags;
            if ((flags & 1) != 0) {
                accepted.incrementAndGet();
            }
            if ((flags & 2) != 0) {
                rejected.incrementAndGet();
            }
            if ((flags & 4) != 0) {
                dismissed.incrementAndGet();
            }
        }

        public int getFlags() {
            return flags;
        }
    }
}
