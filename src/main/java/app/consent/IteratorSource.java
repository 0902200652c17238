package app.consent;

import java.util.Iterator;

/** Kind 3: the sequence of the values an iterator still has (one pass only; see IteratorFlow). */
public final class IteratorSource<T> implements ValueSequence<T> {
    public final Iterator<T> iterator;
    public final int kind;

    public IteratorSource(Iterator<T> iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator<T> iterator() {
        return iterator;
    }
}
