/*
 * A shared ListIterator over nothing: every read reports no element and every change is refused,
 * so the one INSTANCE serves every empty sequence.
 */
package app.consent;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The iterator of an empty sequence or list. */
public final class NoElementsIterator implements ListIterator<Object> {
    public static final NoElementsIterator INSTANCE = new NoElementsIterator();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private NoElementsIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    /**
     * The indexes match a cursor at position 0 of an empty list: next index 0, previous index -1.
     */
    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    /**
     * Changes throw UnsupportedOperationException, not NoSuchElementException, as a read-only list
     * does.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
