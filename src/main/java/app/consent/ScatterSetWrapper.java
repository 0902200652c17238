/*
 * Presents a scatter collection as a Set. The size comes straight from the scatter's count.
 * Iteration walks the slot array in index order and yields each slot whose control byte marks it
 * as occupied.
 */
package app.consent;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A read-only java.util.Set view of a hash collection's storage; readers may scan scatter directly. */
public final class ScatterSetWrapper<E> extends AbstractSet<E> {
    public final MutableScatterBase<E> scatter;

    public ScatterSetWrapper(MutableScatterBase<E> scatter) {
        this.scatter = scatter;
    }

    @Override
    public int size() {
        return scatter.size;
    }

    @Override
    public Iterator<E> iterator() {
        // Both arrays are captured when iteration starts, so the iterator keeps reading them even
        // if the scatter later holds different arrays.
        final long[] control = scatter.control;
        final Object[] slots = scatter.slots;
        return new Iterator<E>() {
            private int next = advance(0);

            private int advance(int from) {
                for (int i = from; i < slots.length; i++) {
                    // A slot counts as present when its control byte is below 128; a slot whose
                    // byte is 0x05 is yielded, and one whose byte is 0x80 is skipped.
                    if (ComposerChecks.getControlByte(control, i) < 128L) {
                        return i;
                    }
                }
                // A result of -1 means no present slot remains, and hasNext then returns false.
                return -1;
            }

            @Override
            public boolean hasNext() {
                return next >= 0;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                if (next < 0) {
                    throw new NoSuchElementException();
                }
                E element = (E) slots[next];
                // Looking ahead right after the read keeps next on the following present slot, so
                // hasNext needs no scan.
                next = advance(next + 1);
                return element;
            }
        };
    }
}
