package app.consent;

import android.content.Context;

import com.lorletix.os.PreferencesManager;

/**
 * The service's flags kept in the OS preference store (for example
 * "on_boot_blocking_consent_eligible"), which the system and the service both watch. Writes go
 * straight to the OS store; getEditor/getStore/getDataStore are the names callers write through.
 */
public class ConsentLocalPrefStore {
    public final Context context;
    public final LogTag osStore;

    public ConsentLocalPrefStore(Context context) {
        this.context = context;
        this.osStore = LogTag.from(context);
    }

    /** The stored value of key for a BOOLEAN or STRING type, null when none (or another type). */
    public static Object readPreference(ConsentLocalPrefStore store, PreferencesManager.Type type, String key) {
        PrefType prefType;
        if (type == PreferencesManager.Type.BOOLEAN) {
            prefType = PrefType.BOOLEAN;
        } else if (type == PreferencesManager.Type.STRING) {
            prefType = PrefType.STRING;
        } else {
            return null;
        }
        return PrefStore.getValue(prefType, store.osStore, key);
    }

    public ConsentLocalPrefStore getEditor() {
        return this;
    }

    public ConsentLocalPrefStore getStore() {
        return this;
    }

    public ConsentLocalPrefStore getDataStore() {
        return this;
    }

    public void putBoolean(String key, boolean value) {
        PrefStore.setValue(PrefType.BOOLEAN, osStore, value, key);
    }

    public void putString(String key, String value) {
        PrefStore.setValue(PrefType.STRING, osStore, value, key);
    }

    public Boolean getBoolean(String key) {
        return (Boolean) PrefStore.getValue(PrefType.BOOLEAN, osStore, key);
    }

    public String getString(String key) {
        return (String) PrefStore.getValue(PrefType.STRING, osStore, key);
    }
}
