/*
 * Implements an immutable Set that is always empty and shared through INSTANCE. Queries answer as
 * an empty set, every mutator throws the exception returned by ComposeHelpers.unsupported, and
 * iteration uses EmptyIterator.INSTANCE.
 */
package app.consent;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class EmptySet implements Set, Serializable, Collection2 {
    /**
     * On deserialization the read object is replaced by the shared INSTANCE.
     */
    private final Object readResolve() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final boolean contains(Object item) {
        return false;
    }

    @Override
    public final boolean containsAll(Collection item) {
        // An empty set contains every element of a collection only when that collection is itself
        // empty, so the answer comes from Checks.isEmptyCollection.
        return Checks.isEmptyCollection(item);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean add(Object o) {
        throw ComposeHelpers.unsupported();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw ComposeHelpers.unsupported();
    }

    @Override
    public final boolean remove(Object item) {
        throw ComposeHelpers.unsupported();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw ComposeHelpers.unsupported();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw ComposeHelpers.unsupported();
    }

    @Override
    public final void clear() {
        throw ComposeHelpers.unsupported();
    }

    @Override
    public final boolean equals(Object item) {
        // Equals any empty Set of any class, as the Set contract requires. hashCode 0 agrees with
        // this, since a set's hash is the sum of its element hashes and an empty set has none.
        return item instanceof Set && ((Set) item).isEmpty();
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "[]";
    }

    @Override
    public final Object[] toArray() {
        return Checks.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return Checks.toTypedArray(this, array);
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    public static final long serialVersionUID = 3406603774387020532L;
    public static final EmptySet INSTANCE = new EmptySet(0);

    public EmptySet() {
    }

    public EmptySet(int i) {
    }
}
