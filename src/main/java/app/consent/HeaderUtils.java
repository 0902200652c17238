package app.consent;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Header helpers of the interceptors.
 */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static void addHeader(String name, String value, RequestBuilder builder) {
        builder.headers.add(name, value);
    }

    /** prefix + token, built in the given builder. */
    public static String formatBearer(String prefix, String token, StringBuilder builder) {
        return builder.append(prefix).append(token).toString();
    }

    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    public static boolean isNonNull(Object value) {
        return value != null;
    }

    /** A map of count pairs given as key, value, key, value ...; a null key or value throws. */
    public static ImmutableMap mapOf(Object[] keysAndValues, int count) {
        ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builder();
        for (int i = 0; i < count; i++) {
            builder.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return builder.build();
    }
}
