/*
 * Base for read-only int iterators. nextInt handles two concrete forms: an IntStepIterator walking
 * an arithmetic sequence, or otherwise an ArrayIterator reading its holder's values in order. next
 * boxes the int, and remove always throws.
 */
package app.consent;

import java.util.Iterator;

public abstract class IntIteratorBase implements Iterator, ReadOnlyMarker {
    public final int nextInt() {
        if (this instanceof IntStepIterator) {
            IntStepIterator stepIterator = (IntStepIterator) this;
            int i = stepIterator.current;
            // At the last value, the pending flag allows exactly one more return. The last element
            // is produced once, and the following call throws.
            if (i == stepIterator.last) {
                if (!stepIterator.pending) {
                    throw ObjectFactories.newNoSuchElement();
                }
                stepIterator.pending = false;
                return i;
            }
            // Example: current 1, step 2 and last 7 yield 1, 3, 5 and 7.
            stepIterator.current = stepIterator.step + i;
            return i;
        }
        ArrayIterator arrayIterator = (ArrayIterator) this;
        IntArrayHolder holder = arrayIterator.array;
        // The index advances before the validity check, so a failing check still consumes a
        // position.
        int i = arrayIterator.index++;
        IntArrayHolder.checkValid(holder);
        return holder.values[i];
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw ComposeHelpers.newUnsupportedOperation();
    }

    public IntIteratorBase() {
    }
}
