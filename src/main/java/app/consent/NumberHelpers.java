/*
 * Unboxes the next element of a raw Iterator to an int.
 */
package app.consent;

import java.util.Iterator;

/** Number helpers. */
public abstract class NumberHelpers {

    public static int nextIntValue(Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }
}
