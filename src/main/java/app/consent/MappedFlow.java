package app.consent;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A generated sequence: the first value comes from initial, each next one from next applied to
 * the one before; it ends at the first null.
 */
public final class MappedFlow<T> implements ValueSequence<T> {
    public final ValueFunction initial;
    public final Function1<? super T, ? extends T> next;

    public MappedFlow(ValueFunction initial, Function1<? super T, ? extends T> next) {
        this.initial = initial;
        this.next = next;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private T nextItem;
            // -2: not started, -1: must compute, 0: done, 1: nextItem ready.
            private int state = -2;

            @SuppressWarnings("unchecked")
            private void compute() {
                nextItem = state == -2 ? (T) initial.compute() : next.invoke(nextItem);
                state = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public T next() {
                if (state < 0) {
                    compute();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                T result = nextItem;
                state = -1;
                return result;
            }
        };
    }
}
