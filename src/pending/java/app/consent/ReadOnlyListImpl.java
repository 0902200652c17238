/*
 * Presents a ReadOnlyList as a random-access AbstractList that forwards reads, size and unwrap to
 * its delegate. Changes are refused: rejectAdd throws, and the add, set and remove methods that
 * AbstractList leaves unimplemented throw UnsupportedOperationException.
 */
package app.consent;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class ReadOnlyListImpl extends AbstractList implements ReadOnlyList, RandomAccess {

    public final ReadOnlyList delegate;

    public ReadOnlyListImpl(final ReadOnlyList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void rejectAdd(final ListElement element) {
        throw ObjectFactories.newUnsupported();
    }

    @Override
    public final Object getElementAt(final int i) {
        return this.delegate.getElementAt(i);
    }

    @Override
    public final List<?> unwrap() {
        return this.delegate.unwrap();
    }

    @Override
    public final ReadOnlyList asReadOnly() {
        // Already read-only, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final Object get(final int i) {
        // Reads go straight to the delegate, so changes made to it show through this view.
        return this.delegate.get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new ReadOnlyListIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(final int paramInt) {
        return new ReadOnlyListIndexedIterator(this, paramInt);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
