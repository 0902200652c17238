/*
 * Casts with no checks of their own: a value of another type throws ClassCastException, and a null
 * passes through as null.
 */
package app.consent;

import java.util.Iterator;
import java.util.Map;

/**
 * Checked casts.
 */
public final class Casts {
    private Casts() {
    }

    public static Integer asInteger(Object value) {
        return (Integer) value;
    }

    public static Long asLong(Object value) {
        return (Long) value;
    }

    public static Boolean falseValue() {
        return Boolean.FALSE;
    }

    public static Map.Entry nextEntry(Iterator iterator) {
        return (Map.Entry) iterator.next();
    }
}
