package app.consent;

import java.util.Iterator;
import java.util.Map;

/** Unboxing of values known to be of a type; another type throws ClassCastException. */
public abstract class OutlinedUnboxing {
    public static Map.Entry nextEntry(Iterator iterator) {
        return (Map.Entry) iterator.next();
    }

    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }

    public static float toFloat(Object value) {
        return ((Number) value).floatValue();
    }

    public static boolean toBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }
}
