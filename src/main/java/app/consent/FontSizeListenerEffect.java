/*
 * Body of the disposable effect used in FontSizeLocal. Each run registers a FontSizeListener for
 * the "font_size" key and returns a FontSizeListenerDisposable that clears it, so the registration
 * lasts as long as the effect does.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.lorletix.os.PreferencesManager;

public final class FontSizeListenerEffect extends BaseFunction implements Function1 {
    public final PreferencesManager $preferencesManager;
    public final MutableState<Integer> $fontSizeAdjustment$delegate;

    public FontSizeListenerEffect(MutableState mutableState, PreferencesManager preferencesManager) {
        super(1);
        this.$preferencesManager = preferencesManager;
        this.$fontSizeAdjustment$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        this.$preferencesManager.setListener((PreferencesManager.PreferencesListener) new FontSizeListener(this.$fontSizeAdjustment$delegate, this.$preferencesManager),
                new String[]{"font_size"});
        return new FontSizeListenerDisposable(this.$preferencesManager);
    }
}
