package app.consent;

import java.util.Map;

/** Small helpers of the custom actions: reading their params, building messages. */
public abstract class ActionParamExtractor {
    /** The String under key, or null when it is absent or no String. */
    public static String getStringFromMap(Object key, Map<?, ?> map) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** A map entry's key as a String. */
    public static String entryKey(Map.Entry<?, ?> entry) {
        return (String) entry.getKey();
    }

    public static double toDouble(Object value) {
        return ((Number) value).doubleValue();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    /** The first step of a data class hash: the value's hash (0 for null) times 31. */
    public static int hashTimes31(Object value) {
        return (value == null ? 0 : value.hashCode()) * 31;
    }
}
