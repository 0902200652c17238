/*
 * performRestore must run before consumeRestoredStateForKey, which returns null until then.
 * performSave writes the restored bundles not yet consumed, together with every provider's current
 * bundle, under KEY.
 */
package androidx.savedstate;

import android.os.Bundle;

import app.consent.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saved state of one owner: the bundle restored at creation, consumed key by key, and the
 * providers asked for their state when the owner saves.
 */
public final class SavedStateRegistry {
    public static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final Map<String, Function0> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean isRestored;

    public final Bundle consumeRestoredStateForKey(String key) {
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        // Removing the key makes a second consume of it return null and keeps a consumed entry out
        // of the next save.
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            // Once every entry is consumed the bundle is dropped, so later calls return null at
            // once.
            restoredState = null;
        }
        return state;
    }

    /** The provider returns a Bundle when the owner saves. */
    public final void registerSavedStateProvider(String key, Function0 provider) {
        if (providers.containsKey(key)) {
            // A duplicate key is rejected instead of replacing the earlier provider.
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public final void unregisterSavedStateProvider(String key) {
        providers.remove(key);
    }

    public final void performRestore(Bundle savedState) {
        restoredState = savedState != null ? savedState.getBundle(KEY) : null;
        isRestored = true;
    }

    public final void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        for (Map.Entry<String, Function0> entry : providers.entrySet()) {
            // Providers are written after the restored entries, so a provider's bundle replaces a
            // restored one under the same key.
            components.putBundle(entry.getKey(), (Bundle) entry.getValue().invoke());
        }
        // With nothing to save, outBundle is left without KEY.
        if (!components.isEmpty()) {
            outBundle.putBundle(KEY, components);
        }
    }
}
