/*
 * Writes values into a marker run's string map, storing each value as its string form. The typed
 * puts convert their value and go through putString, and every put returns this so calls can
 * chain.
 */
package app.consent;

import java.util.Map;

/**
 * Typed writes into a marker run's annotations; each put returns this.
 */
public final class EventAnnotations {
    private final Map<String, String> annotations;

    /**
     * The caller's map is kept, not copied, so every put lands in that map.
     */
    public EventAnnotations(Map<String, String> annotations) {
        this.annotations = annotations;
    }

    public EventAnnotations putString(String key, String value) {
        // Locks on the map object itself, so writers that synchronize on the same map never
        // interleave with this put.
        synchronized (annotations) {
            annotations.put(key, value);
        }
        return this;
    }

    public EventAnnotations putLong(String key, long value) {
        return putString(key, Long.toString(value));
    }

    public EventAnnotations putInt(String key, int value) {
        return putString(key, Integer.toString(value));
    }

    public EventAnnotations putBoolean(String key, boolean value) {
        return putString(key, Boolean.toString(value));
    }
}
