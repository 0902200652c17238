package app.consent;

import java.util.Iterator;

/** Iteration over elements known to be Strings. */
public abstract class IteratorHelpers {
    public static String nextString(Iterator<?> iterator) {
        return (String) iterator.next();
    }
}
