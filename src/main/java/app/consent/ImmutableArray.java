package app.consent;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list view of an array (later writes to the array show through). */
public final class ImmutableArray<T> extends AbstractList<T> implements RandomAccess {
    private final T[] array;

    public ImmutableArray(T[] array) {
        this.array = array;
    }

    @Override
    public T get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
