/*
 * A lazy sequence that can be iterated more than once: each iterator calls seed once and step once
 * per element it hands out. A seed that returns null gives an empty sequence.
 */
package app.consent;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/** An endless sequence: the first element from the seed supplier, each next one from the step (null ends it). */
public final class GeneratedSequence<T> implements Iterable<T> {
    public final Supplier<?> seed;
    public final UnaryOperator<Object> step;

    public GeneratedSequence(Supplier<?> seed, UnaryOperator<Object> step) {
        this.seed = seed;
        this.step = step;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private Object next;
            private boolean started;

            // seed is called on the first hasNext or next, not when the iterator is created. After
            // that, next holds the element still to be handed out.
            @Override
            public boolean hasNext() {
                if (!started) {
                    next = seed.get();
                    started = true;
                }
                return next != null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object current = next;
                // step runs as soon as an element is handed out. With seed 1 and step x -> x < 3 ?
                // x + 1 : null, the calls return 1, 2 and 3, and the step after 3 returns null, so
                // hasNext is false from then on.
                next = step.apply(current);
                return (T) current;
            }
        };
    }
}
