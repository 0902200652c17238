/*
 * Iterates the ints held by an IntArrayHolder by index. hasNext validates the holder and compares
 * the index with its size, and IntIteratorBase.nextInt reads the value and advances.
 */
package app.consent;

public final class ArrayIterator extends IntIteratorBase {
    public final IntArrayHolder array;
    public int index;

    @Override
    public final boolean hasNext() {
        int i = this.index;
        IntArrayHolder holder = this.array;
        IntArrayHolder.checkValid(holder);
        return ComposeHelpers.isLessThan(i, holder.size);
    }

    public ArrayIterator(IntArrayHolder holder) {
        this.array = holder;
    }
}
