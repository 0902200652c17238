/*
 * Hands out editors and observers that share one preference store and coroutine scope. Edits are
 * launched asynchronously by the editor, and reads come from the store's data flow.
 */
package app.consent;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceStoreFactory implements PreferenceSource {
    public final PreferenceStore<Preferences> preferenceStore;
    public final AppScope coroutineScope;

    public PreferenceStoreFactory(PreferenceStore<Preferences> preferenceStore, AppScope coroutineScope) {
        this.preferenceStore = preferenceStore;
        this.coroutineScope = coroutineScope;
    }

    /**
     * Every call returns a new editor, and all of them write to the same store and scope.
     */
    @Override
    public final EditorApi edit() {
        PreferenceStore<Preferences> preferenceStore = this.preferenceStore;
        AppScope coroutineScope = this.coroutineScope;
        return new PreferenceEditor(preferenceStore, coroutineScope);
    }

    /**
     * Returns a flow over the store's data that watches the key, wrapped as a PreferenceKey.
     */
    @Override
    public final ValueFlow<String> observe(String key) {
        Checks.checkNotNullParam(key, 0);
        PreferenceKey preferenceKey = new PreferenceKey<>(key);
        Flow<Preferences> data = this.preferenceStore.getData();
        return new PreferenceFlow(preferenceKey, 0, data);
    }
}
