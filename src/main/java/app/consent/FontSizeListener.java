/*
 * Preference listener that keeps a MutableState of the font size adjustment in step with the
 * stored setting.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.lorletix.os.PreferencesManager;

public final class FontSizeListener implements PreferencesManager.PreferencesListener {
    public final MutableState<Integer> fontSizeState;
    public final PreferencesManager preferencesManager;

    public final void onConnectionEstablished() {
    }

    public final void onConnectionLost() {
    }

    public FontSizeListener(MutableState mutableState, PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        this.fontSizeState = mutableState;
    }

    /**
     * Ignores which keys changed and rereads the whole setting through FontSize.Companion. Writing
     * the state recomposes whatever reads it.
     */
    public final void onChanged(String[] strArr) {
        this.fontSizeState.setValue(FontSize.Companion.fromPreferences(this.preferencesManager).getFontSizeAdjustment());
    }
}
