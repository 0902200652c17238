/*
 * lookupAt fetches items[index], casts it to TimeLookup and returns its lookup(value).
 */
package app.consent;

import java.util.List;

public interface TimeLookup extends LookupBase {
    public static Placeable lookupAt(List items, int index, long value) {
        return ((TimeLookup) items.get(index)).lookup(value);
    }
    Placeable lookup(long value);
}
