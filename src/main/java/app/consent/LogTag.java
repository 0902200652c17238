package app.consent;

import android.content.Context;
import android.util.Pair;

import com.lorletix.os.PreferencesManager;

/**
 * The consent decisions stored in the OS preference store (shared with the system). This is the
 * one place that talks to PreferencesManager; PrefStore reads and writes through it.
 */
public final class LogTag {
    public final Context context;
    public final PreferencesManager preferences;

    public LogTag(Context context, PreferencesManager preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public static LogTag from(Context context) {
        return new LogTag(context, new PreferencesManager());
    }

    /** The stored value, or null when the key has none. */
    public Object read(PrefType type, String key) {
        Pair<Boolean, ?> entry = type == PrefType.BOOLEAN ? preferences.getBoolean(key) : preferences.getString(key);
        if (entry == null || entry.first == null || !entry.first) {
            return null;
        }
        return entry.second;
    }

    /** Writes the value; a changed value is published to the app (ConsentStore). */
    public void write(PrefType type, String key, Object value) {
        Object before = read(type, key);
        if (type == PrefType.BOOLEAN) {
            preferences.setBoolean(key, Boolean.TRUE.equals(value));
        } else {
            preferences.setString(key, value == null ? null : value.toString());
        }
        if (!java.util.Objects.equals(before, read(type, key))) {
            ConsentStore.INSTANCE.notifyChanged(key);
        }
    }
}
