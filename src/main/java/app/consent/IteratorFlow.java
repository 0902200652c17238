/*
 * Lets a sequence be iterated only once: the first iterator() call takes the source, and later
 * calls throw.
 */
package app.consent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that may be iterated only once: a second iterator() fails. */
public final class IteratorFlow<T> implements ValueSequence<T> {
    private final AtomicReference<ValueSequence<T>> source;

    public IteratorFlow(ValueSequence<T> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet clears the source atomically, so two threads calling at once still get only
        // one iterator between them.
        ValueSequence<T> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
