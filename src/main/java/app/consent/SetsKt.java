package app.consent;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Extension functions for Set operations.
 */
public abstract class SetsKt {
    
    @SuppressWarnings("unchecked")
    public static final <T> Set<T> setOf(T... elements) {
        Set result;
        Checks.checkNotNull(elements, 0);
        int count = elements.length;
        // Zero elements return EmptySet.INSTANCE and one returns a singleton. Only two or more build a new
        // LinkedHashSet, which keeps first-seen order and drops duplicates.
        if (count != 0) {
            if (count != 1) {
                int i = 0;
                result = new LinkedHashSet(MapCapacityUtils.capacityFor(count));
                do {
                    result.add(elements[i]);
                } while (++i < count);
            } else {
                result = Checks.singletonSet(elements[0]);
            }
        } else {
            result = EmptySet.INSTANCE;
        }
        return result;
    }

    public static void addToSet(Object element, MutableState stateHolder) {
        // The held set is copied, not mutated, so the holder receives a new instance. Capacity is
        // sized for one extra element.
        Set currentSet = (Set) stateHolder.getValue();
        Checks.checkNotNull(currentSet, 0);
        int size = currentSet.size() + 1;
        LinkedHashSet createdSet = new LinkedHashSet(MapCapacityUtils.capacityFor(size));
        createdSet.addAll(currentSet);
        createdSet.add(element);
        stateHolder.setValue(createdSet);
    }
}
