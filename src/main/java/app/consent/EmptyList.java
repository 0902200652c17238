/*
 * The one shared empty read-only list. AbstractList builds iteration, contains, equals and the
 * rest from size 0 and a get that always throws IndexOutOfBoundsException naming the requested
 * index.
 */
package app.consent;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list.
 */
public final class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList EMPTY = INSTANCE;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Deserialization hands back the shared INSTANCE, so no second empty list ever exists after a
     * round trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
