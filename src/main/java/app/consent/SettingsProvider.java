/*
 * Looks up a named device setting as text or as an int, trying the secure table first.
 */
package app.consent;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Reads the device's settings (Settings.Secure, then Settings.Global) for the graph (binding 22).
 */
public final class SettingsProvider {
    private final ContentResolver resolver = ApplicationHolder.get().getContentResolver();

    /**
     * A null from Settings.Secure falls through to Settings.Global, and the result is null when
     * neither table has the name.
     */
    public String getString(String name) {
        String value = Settings.Secure.getString(resolver, name);
        return value != null ? value : Settings.Global.getString(resolver, name);
    }

    public int getInt(String name, int defaultValue) {
        String value = getString(name);
        if (value == null) {
            return defaultValue;
        }
        // The value is trimmed first, so " 3 " gives 3, while a non-numeric value such as "on"
        // gives defaultValue.
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
