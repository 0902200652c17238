package app.consent;

import java.util.Collection;

/** The size of an iterable when it is a collection, else a default guess. */
public abstract class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
