/*
 * Wraps a KeyValueStore, forwarding every store call to it, while also acting as a lifecycle and
 * saved-state owner. At construction it looks for a Bundle under the saved-state registry key and,
 * if one is present, builds the controller and restores from it. It then registers a
 * SavedStateProviderAdapter under that same key. When no Bundle was found, the controller is built
 * on the first getSavedStateRegistry call instead.
 */
package app.consent;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.List;
import java.util.Map;

public final class SavedStateOwnerDelegate implements KeyValueStore, SavedStateOwner {
    public final KeyValueStore delegate;

    @Override
    public final boolean contains(Object item) {
        return this.delegate.contains(item);
    }

    @Override
    public final Object get(String name) {
        return this.delegate.get(name);
    }

    @Override
    public final Map<String, List<Object>> getAll() {
        return this.delegate.getAll();
    }

    @Override
    public final RegisterHandle register(String key, Function0<? extends Object> listener) {
        return this.delegate.register(key, listener);
    }

    public SavedStateController savedStateController;
    public LifecycleRegistry lifecycleRegistry;

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry == null
                ? lifecycleRegistry = new LifecycleRegistry(this, false)
                : lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        SavedStateController savedStateController = this.savedStateController;
        // This lazy path runs only when the constructor found no saved Bundle, so the restore here
        // gets no saved data.
        if (savedStateController == null) {
            savedStateController = SavedStateControllers.create(this);
            this.savedStateController = savedStateController;
            savedStateController.performRestore(null);
        }
        return savedStateController.savedStateRegistry;
    }

    public SavedStateOwnerDelegate(KeyValueStore keyValueStore) {
        Object obj;
        this.delegate = keyValueStore;
        obj = keyValueStore.get("androidx.savedstate.SavedStateRegistry");
        // instanceof is false for null, so a missing key or a value that is not a Bundle leaves
        // the controller unset until first use.
        if (obj instanceof Bundle) {
            Bundle bundle = (Bundle) obj;
            if (bundle != null) {
                if (savedStateController == null) {
                    savedStateController = SavedStateControllers.create(this);
                    savedStateController.performRestore(bundle);
                }
            }
        }
        // The provider is registered under the same key that was just read, and this registration
        // happens even when nothing was restored.
        register(
                "androidx.savedstate.SavedStateRegistry",
                new SavedStateProviderAdapter(this, 17)
        );
    }
}
