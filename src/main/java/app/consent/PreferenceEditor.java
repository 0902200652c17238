/*
 * Turns preference edits into launched coroutines on the given scope. Setting a boolean or string
 * starts a kind 12 ConsentFlowCoroutine, and removing a key starts a RemoveKeyCoroutine, so each
 * call returns before the store has changed.
 */
package app.consent;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceEditor implements EditorApi {
    public final PreferenceStore<Preferences> preferenceStore;
    public final AppScope coroutineScope;

    /**
     * The store must not be null; the scope is not checked.
     */
    public PreferenceEditor(PreferenceStore<Preferences> preferenceStore, AppScope coroutineScope) {
        Checks.checkNotNullParam(preferenceStore, 0);
        this.preferenceStore = preferenceStore;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void setBoolean(String key, boolean value) {
        Checks.checkNotNullParam(key, 0);
        PreferenceKey preferenceKey = new PreferenceKey<>(key);
        Boolean boxed = value;
        AppScope scope = this.coroutineScope;
        // The value is boxed, and the coroutine receives this editor in third, the value in second
        // and the key in first, the slots kind 12 reads.
        CoroutineUtils.launchIn(new ConsentFlowCoroutine(this, boxed, preferenceKey, null, 12), scope);
    }

    @Override
    public final void setString(String key, String value) {
        // Both the key and the value go through the argument check before the write is launched.
        Checks.checkStringArgs(key, value);
        PreferenceKey preferenceKey = new PreferenceKey<>(key);
        AppScope scope = this.coroutineScope;
        CoroutineUtils.launchIn(new ConsentFlowCoroutine(this, value, preferenceKey, null, 12), scope);
    }

    @Override
    public final void remove(String key) {
        Checks.checkNotNullParam(key, 0);
        AppScope scope = this.coroutineScope;
        CoroutineUtils.launchIn(new RemoveKeyCoroutine(this, key, null, 2), scope);
    }
}
