/*
 * Builds a new LinkedHashSet holding a set's elements followed by those of an Iterable, and leaves
 * both inputs unchanged. Duplicates keep their first position.
 */
package app.consent;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Extension functions for Set operations on Iterables.
 */
public abstract class SetOperationsKt extends SetsKt {
    
    @SuppressWarnings("unchecked")
    public static final LinkedHashSet plusElements(Iterable elements, Set set) {
        Checks.checkNotNullArgs(set, elements);
        Integer iterableSize = elements instanceof Collection 
            ? Integer.valueOf(((Collection)elements).size()) 
            : null;
        // The capacity is sized from the sum when the Iterable is a Collection (a set of 3 plus 4
        // elements gives 7). Otherwise it is twice the set's size.
        int capacity = iterableSize != null 
            ? set.size() + iterableSize.intValue() 
            : set.size() * 2;
        
        LinkedHashSet result = new LinkedHashSet(MapCapacityUtils.capacityFor(capacity));
        result.addAll(set);
        
        CollectionExtKt.addAll(elements, result);
        
        return result;
    }
}
