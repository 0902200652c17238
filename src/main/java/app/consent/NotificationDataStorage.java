package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * An app-local key-value store of the notification path (for example the pushed
 * "notification_data_to_render"), kept in the app's private preferences file of that name.
 * Writes are applied in the background; getEditor/getStore/getDataStore are the names callers
 * write through.
 */
public final class NotificationDataStorage {
    public final String name;
    public final CoroutineScope scope;
    private final SharedPreferences preferences;

    public NotificationDataStorage(Context context, String name, CoroutineScope scope) {
        this.name = name;
        this.scope = scope;
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public NotificationDataStorage getEditor() {
        return this;
    }

    public NotificationDataStorage getStore() {
        return this;
    }

    public NotificationDataStorage getDataStore() {
        return this;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }
}
