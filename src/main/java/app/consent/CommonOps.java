package app.consent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Small helpers of the auth interceptor and the task code.
 */
public final class CommonOps {
    private CommonOps() {
    }

    public static Double asDouble(Object value) {
        return (Double) value;
    }

    /** The failure that ends a call: an IOException with the given message. */
    public static IOException failure(String message) {
        return new IOException(message);
    }

    public static String keyString(Map.Entry entry) {
        return (String) entry.getKey();
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
