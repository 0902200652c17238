/*
 * Supplies the font size adjustment to composition. The default for localFontSizeAdjustment
 * throws, so a provider must be installed above any reader. currentFontSizeAdjustment computes the
 * value to provide. While the density's font scale is 1.0, it follows the "font_size" preference
 * live through a remembered manager, state and listener effect; otherwise it returns Medium's
 * adjustment. Its remembered slots are read in a fixed order, and reordering them breaks slot
 * matching with earlier compositions.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.lorletix.os.PreferencesManager;

public abstract class FontSizeLocal {
    public static final LocalKey<FontSizeAdjustment> localFontSizeAdjustment;

    static {
        FontSizeAdjustmentDefault defaultProvider = FontSizeAdjustmentDefault.INSTANCE;
        localFontSizeAdjustment = new DefaultLocalKey<>(defaultProvider);
    }

    public static final int currentFontSizeAdjustment(Composer composer) {
        composer.startReplaceableGroup(-638568873);
        LocalKey<DensityScope> densityKey = DensityLocals.localDensity;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int adjustment;
        // The system font size setting is only followed while no font scale is applied.
        if (((FontScaleScope) CompositionLocalReader.read(composerImpl, densityKey)).getFontScale() == 1.0f) {
            // Each branch has its own group key. Switching font scale therefore swaps one group
            // for the other, and the manager, state and listener are dropped or created afresh.
            composer.startReplaceableGroup(-801590063);
            Object obj = composer.rememberedValue();
            // One PreferencesManager per call site, created on first composition and reused
            // afterwards.
            if (obj == EmptyMarker.EMPTY) {
                obj = new PreferencesManager();
                composer.updateRememberedValue(obj);
            }
            PreferencesManager preferencesManager = (PreferencesManager) obj;
            Object obj2 = composer.rememberedValue();
            if (obj2 == EmptyMarker.EMPTY) {
                // The state is seeded once from the stored preference; later updates come only
                // from the listener.
                obj2 = Checks.mutableStateOf(FontSize.Companion
                        .fromPreferences(preferencesManager).getFontSizeAdjustment());
                ComposerImpl.setRememberedValue(composerImpl, obj2);
            }
            MutableState mutableState = (MutableState) obj2;
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composer.changedInstance(preferencesManager);
            Object obj3 = composer.rememberedValue();
            // The effect lambda is rebuilt only if the manager instance differs from last time.
            // Because disposableEffect is keyed on Unit, the effect itself runs once on entry and
            // is disposed on exit.
            if (changedInstance || obj3 == EmptyMarker.EMPTY) {
                obj3 = new FontSizeListenerEffect(mutableState, preferencesManager);
                ComposerImpl.setRememberedValue(composerImpl, obj3);
            }
            Effects.disposableEffect(composer, unit, (Function1) obj3);
            boolean changed = composer.changed(CommonUtils.toInt(mutableState.getValue()));
            obj2 = composer.rememberedValue();
            // A new FontSizeAdjustment is made only when the state's int changes, so readers get
            // the same instance until the setting moves.
            if (changed || obj2 == EmptyMarker.EMPTY) {
                obj2 = new FontSizeAdjustment(CommonUtils.toInt(mutableState.getValue()));
                composer.updateRememberedValue(obj2);
            }
            adjustment = ((FontSizeAdjustment) obj2).fontSizeAdjustment;
            ComposerImpl.endGroup(composerImpl, false);
        } else {
            Object obj4 = ScalarHelpers.invokeAndGet(composer, -801669826);
            if (obj4 == EmptyMarker.EMPTY) {
                // Fixed at Medium's adjustment, created once and remembered.
                obj4 = new FontSizeAdjustment(FontSize.Medium.getFontSizeAdjustment());
                composer.updateRememberedValue(obj4);
            }
            adjustment = ((FontSizeAdjustment) obj4).fontSizeAdjustment;
            ComposerImpl.endGroup(composerImpl, false);
        }
        // Closes the outer group opened on entry; each branch has already closed its own inner
        // group.
        ComposerImpl.endGroup(composerImpl, false);
        return adjustment;
    }
}
