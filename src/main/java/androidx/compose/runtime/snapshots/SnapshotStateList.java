/*
 * An ArrayList that reports reads to Recomposer.stateRead and content changes to
 * Recomposer.stateChanged, passing itself in both cases. Each mutating override calls the
 * ArrayList method first and notifies afterwards, so a change is reported only once the new
 * contents are in place. Bulk operations, remove(Object), set and clear notify only when the list
 * actually changed. Each read override records the read before it delegates.
 */
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.Recomposer;

import java.util.ArrayList;

/**
 * An observable list: reads during composition are recorded and a change of its contents
 * schedules a recomposition of the compositions that read it, as a state write does.
 */
public final class SnapshotStateList<T> extends ArrayList<T> {
    public SnapshotStateList() {
    }

    /**
     * Notifies even for an empty range (fromIndex == toIndex), because there is no check before
     * changed().
     */
    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        changed();
    }

    @Override
    public boolean add(T element) {
        // ArrayList.add always returns true, so every single add notifies.
        boolean added = super.add(element);
        changed();
        return added;
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        changed();
    }

    @Override
    public boolean addAll(java.util.Collection<? extends T> elements) {
        // addAll returns false for an empty collection, so adding nothing schedules no
        // recomposition.
        boolean added = super.addAll(elements);
        if (added) {
            changed();
        }
        return added;
    }

    @Override
    public boolean addAll(int index, java.util.Collection<? extends T> elements) {
        boolean added = super.addAll(index, elements);
        if (added) {
            changed();
        }
        return added;
    }

    @Override
    public T set(int index, T element) {
        T old = super.set(index, element);
        // This compares references, not equals(). Storing an equal but distinct object notifies,
        // while storing the same reference again does not.
        if (old != element) {
            changed();
        }
        return old;
    }

    @Override
    public T remove(int index) {
        // An out-of-range index throws here, before changed() runs, so a failed remove notifies
        // nothing.
        T removed = super.remove(index);
        changed();
        return removed;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        if (removed) {
            changed();
        }
        return removed;
    }

    @Override
    public boolean removeAll(java.util.Collection<?> elements) {
        boolean removed = super.removeAll(elements);
        if (removed) {
            changed();
        }
        return removed;
    }

    @Override
    public boolean retainAll(java.util.Collection<?> elements) {
        // retainAll returns true when any element was dropped, which is why the result is named
        // removed.
        boolean removed = super.retainAll(elements);
        if (removed) {
            changed();
        }
        return removed;
    }

    @Override
    public void clear() {
        // isEmpty() is the overriding read below, so clear() also records a read of this list
        // before it clears. Clearing an empty list notifies nothing.
        boolean hadElements = !isEmpty();
        super.clear();
        if (hadElements) {
            changed();
        }
    }

    private void changed() {
        Recomposer.stateChanged(this);
    }

    private void read() {
        Recomposer.stateRead(this);
    }

    @Override
    public T get(int index) {
        read();
        return super.get(index);
    }

    @Override
    public int size() {
        read();
        return super.size();
    }

    @Override
    public boolean isEmpty() {
        read();
        return super.isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        read();
        return super.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        read();
        return super.indexOf(element);
    }

    @Override
    public java.util.Iterator<T> iterator() {
        // The read is recorded once, when the iterator is created, not on each later next().
        read();
        return super.iterator();
    }

    @Override
    public java.util.ListIterator<T> listIterator() {
        read();
        return super.listIterator();
    }

    @Override
    public java.util.ListIterator<T> listIterator(int index) {
        read();
        return super.listIterator(index);
    }

    @Override
    public Object[] toArray() {
        read();
        return super.toArray();
    }

    @Override
    public <A> A[] toArray(A[] array) {
        read();
        return super.toArray(array);
    }

    @Override
    public void forEach(java.util.function.Consumer<? super T> action) {
        // The read is recorded once for the whole traversal, before the action runs on any
        // element.
        read();
        super.forEach(action);
    }
}
