/*
 * Gives typed reads over the key/value map that SharedPreferences.getAll returns, or over a map
 * the caller gives. Each read asks SystemProps for the same key first, and a non-empty answer wins
 * over the stored value. getBoolean accepts a stored Boolean or parses a String, and getString
 * turns any non-null value into text.
 */
package app.consent;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * Typed reads of a key/value config (a SharedPreferences or a Map); a system property of the same
 * key overrides the stored value.
 */
public final class ConfigReader {
    private final Map<String, ?> values;

    private ConfigReader(Map<String, ?> values) {
        this.values = values;
    }

    public static ConfigReader of(SharedPreferences preferences) {
        return new ConfigReader(preferences.getAll());
    }

    public static ConfigReader of(Map<String, ?> values) {
        return new ConfigReader(values);
    }

    private Object raw(String key) {
        String override = SystemProps.get(key);
        // An empty string counts as no override, so the stored value is used.
        if (!override.isEmpty()) {
            return override;
        }
        return values.get(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = raw(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Any text other than "true" (case ignored) reads as false rather than the default, so
            // "yes" gives false.
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    /** False when unset. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public String getString(String key, String defaultValue) {
        Object value = raw(key);
        // A stored 5 comes back as "5"; only a missing key gives defaultValue.
        return value == null ? defaultValue : String.valueOf(value);
    }
}
