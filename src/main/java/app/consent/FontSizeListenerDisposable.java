/*
 * Effect cleanup that clears the PreferencesManager's listener when the effect leaves composition.
 * It clears whatever listener is set, not one specific registration.
 */
package app.consent;

import com.lorletix.os.PreferencesManager;

public final class FontSizeListenerDisposable implements DisposableEffectResult {
    public final PreferencesManager $preferencesManager;

    public FontSizeListenerDisposable(PreferencesManager preferencesManager) {
        this.$preferencesManager = preferencesManager;
    }

    @Override
    public final void dispose() {
        this.$preferencesManager.clearListener();
    }
}
