package app.consent;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Empty ArrayLists sized for the elements of a collection that are about to be mapped into them.
 */
public final class CollectionMapper {
    private CollectionMapper() {
    }

    public static ArrayList create(Collection source) {
        return new ArrayList(source.size());
    }

    public static ArrayList newSizedList(Collection source) {
        return new ArrayList(source.size());
    }

    public static ArrayList toArrayList(Collection source) {
        return new ArrayList(source.size());
    }

    public static ArrayList arrayListFor(Collection source) {
        return new ArrayList(source.size());
    }
}
