/*
 * List and collection helpers: removeLast takes the final element off a non-empty list, and addAll
 * copies any Iterable into a collection, with one bulk call when the source is already a
 * Collection and element by element otherwise.
 */
package app.consent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Extension functions for Collection operations.
 */
public abstract class CollectionExtKt {
    
    public static final <T> T removeLast(List<T> list) {
        // An empty list throws here with the message "List is empty." before any index is
        // computed.
        if (list.isEmpty()) {
            throw KotlinReflection.newNoSuchElementWithMessage("List is empty.");
        }
        int lastIndex = AnyUtils.getLastIndex(list);
        return list.remove(lastIndex);
    }

    public static final void addAll(Iterable elements, Collection collection) {
        Checks.checkNotNullArgs(collection, elements);
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
        } else {
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                collection.add(iterator.next());
            }
        }
    }
}
