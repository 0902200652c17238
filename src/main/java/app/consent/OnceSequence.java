/*
 * Wraps an Iterable so that only the first iterator() call succeeds.
 */
package app.consent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/** A sequence that can be iterated only once. */
public final class OnceSequence<T> implements Iterable<T> {
    private final Iterable<T> sequence;
    private final AtomicBoolean used = new AtomicBoolean();

    public OnceSequence(Iterable<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet marks the sequence as used atomically, so exactly one of several concurrent
        // callers gets the iterator; every later call throws IllegalStateException.
        if (used.getAndSet(true)) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
