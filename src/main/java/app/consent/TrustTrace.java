package app.consent;

import java.util.concurrent.atomic.AtomicLong;

/** Trace points of the binder caller check: counts how often each was passed, in all. */
public abstract class TrustTrace {
    public static final AtomicLong marks = new AtomicLong();

    public static void mark() {
        marks.incrementAndGet();
    }
}
