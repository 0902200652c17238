/*
 * Static collection helpers: joining is handed to ListUtils, while minus, toSet and
 * newLinkedHashMap each build a new collection that keeps insertion order.
 */
package app.consent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collection helpers. */
public abstract class CollectionUtils {

    public static String joinToString(CharSequence separator, CharSequence prefix, CharSequence postfix,
            Iterable items, Function1 transform) {
        // Every argument is passed through unchanged; the joining itself happens in ListUtils.
        return ListUtils.joinToString(separator, prefix, postfix, items, transform);
    }

    /** The elements of items that elements doesn't hold, in order. */
    public static List minus(Collection items, Collection elements) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            // Each item is tested on its own, so duplicates in items stay unless elements holds
            // them: [a, b, a] minus [a] gives [b].
            if (!elements.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static Set toSet(Iterable items) {
        // A LinkedHashSet keeps the first occurrence of each element in iteration order, so [b, a,
        // b] gives {b, a}.
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }
}
