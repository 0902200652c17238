/*
 * The one shared empty read-only set. AbstractSet derives contains, equals and hashCode from size
 * 0 and the JDK's empty iterator.
 */
package app.consent;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty, read-only set.
 */
public final class EmptySetValue extends AbstractSet implements Serializable {
    public static final EmptySetValue INSTANCE = new EmptySetValue();

    private EmptySetValue() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Deserialization resolves to the shared INSTANCE instead of a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
