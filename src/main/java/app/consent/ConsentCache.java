package app.consent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last known consent value per consent key, in memory (graph binding 50).
 */
public final class ConsentCache {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public ConsentCache(int kind) {
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void clear() {
        values.clear();
    }
}
