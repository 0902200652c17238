package app.consent;

import java.util.Collection;
import java.util.HashSet;

public abstract class CollectionHelpers {
    /** A new empty collection with fast contains. */
    public static <T> Collection<T> newCollection() {
        return new HashSet<>();
    }
}
