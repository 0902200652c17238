package app.consent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Records each value a client handed out, by param name, with the logging id it was read under. */
public final class ParamValueSink {
    public final Map<String, Object> lastValues = new ConcurrentHashMap<>();
    public final Map<String, String> lastLoggingIds = new ConcurrentHashMap<>();

    public void record(ReadSource readSource, Object value, String key, String loggingId) {
        lastValues.put(key, value == null ? "null" : value);
        if (loggingId != null) {
            lastLoggingIds.put(key, loggingId);
        }
    }
}
