package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account state that 401 replies report (violation type, appeal date, checkpoint), kept in
 * the "oculus_auth" preferences; each write is applied at once.
 */
public final class AuthPreferences {
    public final SharedPreferences preferences;

    public AuthPreferences(Context context) {
        this.preferences = context.getSharedPreferences(DsatConsentState.PREFERENCES, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
