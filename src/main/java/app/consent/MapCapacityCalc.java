package app.consent;

import java.util.Collection;

/** Initial capacity of a hash map that is to hold one entry per element of a collection. */
public abstract class MapCapacityCalc {
    /** Room for the collection's size (10 when it is no Collection) at load factor 0.75, at least 16. */
    public static int capacity(Iterable<?> elements) {
        int size = elements instanceof Collection ? ((Collection<?>) elements).size() : 10;
        int capacity = size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
        return Math.max(capacity, 16);
    }
}
