/*
 * Keeps string values by key in the private "user_values" shared preferences: get reads them, put
 * writes them and remove deletes them.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small per-user values kept across restarts (the "user_values" preferences) (graph binding 69).
 */
public final class UserValuesStore {
    private final SharedPreferences preferences =
            ApplicationHolder.get().getSharedPreferences("user_values", Context.MODE_PRIVATE);

    public String get(String key) {
        // A key that was never put, or was removed, gives null.
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, and the new value is readable at once.
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
