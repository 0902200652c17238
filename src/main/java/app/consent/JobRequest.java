/*
 * Holds one work's inputs as an insertion-ordered map that is copied when built and then wrapped
 * read-only. The typed getters fall back to null or to the caller's default when a key is missing
 * or holds another type.
 */
package app.consent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The input data of one background work: a read-only map of plain values. */
public final class JobRequest {
    public static final JobRequest EMPTY = new JobRequest(new LinkedHashMap<>());

    public final Map<String, Object> values;

    public JobRequest(Map<String, Object> values) {
        // Copying before wrapping keeps the request fixed even if the caller goes on changing the
        // source map, such as JobParamsBuilder.values.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // Only a boxed Integer matches, so a Long 5 or a String "5" gives defaultValue.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JobRequest && values.equals(((JobRequest) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
