// Host stand-in: the headset OS preference store (system-wide key/value settings shared by the OS and its apps, with change listeners).
package com.lorletix.os;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every PreferencesManager of the process sees one store, as every client of the OS service does.
 * A getter answers (found, value); a key never written reads as (false, null). Each manager has at
 * most one listener, told after a write to one of the keys it watches: as the OS service's callbacks,
 * the news comes later, on the main looper, not inside the writing call.
 */
public final class PreferencesManager {
    public enum Type {
        BOOLEAN,
        STRING,
        INTEGER
    }

    public interface PreferencesListener {
        void onChanged(String[] keys);

        void onConnectionEstablished();

        void onConnectionLost();
    }

    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
    private static final Map<PreferencesManager, String[]> LISTENING = new ConcurrentHashMap<>();

    static {
        // The OS always has a font size setting; 1 is its default step.
        VALUES.put("font_size", 1);
    }

    private volatile PreferencesListener listener;

    public PreferencesManager() {
    }

    public Pair<Boolean, Boolean> getBoolean(String key) {
        Object value = VALUES.get(key);
        return value instanceof Boolean ? new Pair<>(true, (Boolean) value) : new Pair<>(false, null);
    }

    public Pair<Boolean, String> getString(String key) {
        Object value = VALUES.get(key);
        return value instanceof String ? new Pair<>(true, (String) value) : new Pair<>(false, null);
    }

    public Pair<Boolean, Integer> getInteger(String key) {
        Object value = VALUES.get(key);
        return value instanceof Integer ? new Pair<>(true, (Integer) value) : new Pair<>(false, null);
    }

    public void setBoolean(String key, boolean value) {
        put(key, value);
    }

    /** A null value removes the key. */
    public void setString(String key, String value) {
        put(key, value);
    }

    public void setInteger(String key, int value) {
        put(key, value);
    }

    public void remove(String key) {
        put(key, null);
    }

    /** Replaces this manager's listener; it is told about writes to keys. */
    public void setListener(PreferencesListener listener, String[] keys) {
        this.listener = listener;
        LISTENING.put(this, keys);
        listener.onConnectionEstablished();
    }

    public void clearListener() {
        this.listener = null;
        LISTENING.remove(this);
    }

    private static void put(String key, Object value) {
        if (value == null) {
            VALUES.remove(key);
        } else {
            VALUES.put(key, value);
        }
        for (Map.Entry<PreferencesManager, String[]> entry : LISTENING.entrySet()) {
            PreferencesListener current = entry.getKey().listener;
            if (current == null) {
                continue;
            }
            for (String watched : entry.getValue()) {
                if (watched.equals(key)) {
                    new Handler(Looper.getMainLooper()).post(() -> current.onChanged(new String[] {key}));
                    break;
                }
            }
        }
    }
}
