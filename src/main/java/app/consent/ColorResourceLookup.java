/*
 * Supplies theme helpers for composition: resolving a theme attribute to its integer data,
 * deciding whether the dark theme applies, and two screens that draw a bordered, centred box
 * holding a divider and a title. The second screen adds a primary button. resolveAttr does the
 * attribute work for lookup and resolveColor, and both screens call it for the box colour.
 * isDarkTheme reads the composition-local provider themeLocal before falling back to the system
 * configuration. Each screen opens and closes its own groups in order and stores a restart block
 * so the composer can rerun it with the same arguments.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ColorResourceLookup {
    /**
     * Theme selection read by isDarkTheme. It starts from DefaultFormStateProvider's state
     * until a provider supplies another state.
     */
    public static final ProviderBase<MutableState<ThemeWrapper>> themeLocal = ProviderFactory.providerOfDefault(DefaultFormStateProvider.INSTANCE);
    /** themeLocal, under the name the on-boot screen provides it by. */
    public static final ProviderBase<MutableState<ThemeWrapper>> THEME_PROVIDER = themeLocal;

    /** The on-boot screen's waiting indicator: the header block (box, divider and title). */
    public static final void showLoadingIndicator(Composer composer, int changed) {
        header(composer, changed);
    }

    /**
     * Returns the data field of the resolved TypedValue. resolveAttribute runs with resolveRefs
     * true, so references are followed to their final value. If the theme is still null after the
     * fallback, nothing is resolved and the fresh TypedValue's data is returned as it is.
     */
    public static final int resolveAttr(Resources.Theme theme, Composer composer, int attr) {
        composer.startReplaceGroup(56008443);
        TypedValue value = ObjectFactories.newTypedValue();
        // Falls back to the theme of the current context when none is given.
        if (theme == null) {
            // The two branches use different group keys so composition can tell which path ran.
            // Both are closed by the first endGroup below, and the group from the method start
            // is closed by the second.
            composer.startReplaceGroup(-848804925);
            theme = ((Context) CompositionLocalReader.readCurrent(AndroidCompositionLocals_androidKt.A01, composer)).getTheme();
        } else {
            composer.startReplaceGroup(-848805855);
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerImpl.endGroup(composerImpl, false);
        if (theme != null) {
            theme.resolveAttribute(attr, value, true);
        }
        ComposerImpl.endGroup(composerImpl, false);
        return value.data;
    }

    public static final void header(Composer composer, int changed) {
        composer.startRestartGroup(1092620664);
        // header takes no inputs besides its flags, so it skips only when changed is 0 and the
        // composer is skipping.
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = Modifier.EMPTY;
            Modifier alignmentInContainer = ModifierHelpers.applyDefaults(composer, MenuLayoutModifiers.alignModifier(MenuAlignments.Center, companion));
            // Shifting left by 32 moves the int's bits into the upper half of the long and drops
            // the sign extension. For example, 0xFF000000 sign-extends to 0xFFFFFFFFFF000000 and
            // becomes 0xFF00000000000000.
            long boxColor = (long) resolveAttr(null, composer, 2130969210) << 32;
            long defaultColor = ComposeColor.defaultColor;
            // The box is sized 50 by 30, after its coloured border in the default shape.
            Modifier padded = ModifierSizing.sizeOf(BorderModifiers.border(alignmentInContainer, Palette.defaultShape, boxColor), 50.0F, 30.0F);
            Alignment2 alignment = MenuAlignments.CenterHorizontalBias;
            // The flag works out as ((432 >> 3) & 0xe) | 0x30 = (54 & 14) | 48 = 6 | 48 = 54.
            MeasurePolicy rememberStyle = ContextMenuStyleKt.rememberStyle(SizeSpec.DEFAULT, composer, alignment, 432 >> 3 & 0xe | 0x30);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int keyHash = ComposerImpl.compoundKeyHash(composerImpl);
            CompositionContext currentCompositeKeyHash = ComposerImpl.currentContext(composerImpl);
            Modifier sourceCodeModifier = ComposedModifiers.ensureComposedScoped(composer, padded);
            ComposerImpl.prepareLayout(composer, composerImpl);
            // Opens the box node. The spacer, the divider with 10 of required padding and the
            // title become its children in that order, and endGroup(…, true) closes it.
            LayoutMeasure.layout(composer, rememberStyle, currentCompositeKeyHash, sourceCodeModifier, keyHash);
            SpacerBlock.spacer(composer, null, null, null, 0, 7);
            DividerBlock.divider(composer, MenuLayoutModifiers.requiredPaddingAll(companion, 10.0F));
            String title = StringResources.getStringRes(composer, 2131623964);
            TextBox.ConsentItem(composer, null, Typography.titleStyle(composer), null, null, title, null, null, 0, 0, 0, 0, 0, 0, 4092, false);
            ComposerImpl.endGroup(composerImpl, true);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps only changed, the sole argument header needs for a rerun.
            endRestartGroup.updateBlock = new ComposeRootBlock(changed);
        }
    }

    /**
     * i carries the flags for function0 in bits 0x6. Bit 0x1 of i2 marks function0 as defaulted,
     * and then it becomes null.
     */
    public static final void actionButton(Composer composer, Function0 function0, int i, int i2) {
        Function0 function02 = function0;
        composer.startRestartGroup(1677774061);
        int defaultAction = i2 & 1;
        int dirty;
        if (defaultAction != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = ComposerChangedCheck.instanceFlags(composer, function0) | i;
        } else {
            dirty = i;
        }
        // Example: i 0 and i2 1 give dirty 6, and 6 & 3 = 2, so a skipping composer reuses the
        // last output.
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultAction != 0) {
                function02 = null;
            }
            ModifierCompanion companion = Modifier.EMPTY;
            int unchanged = 0;
            Modifier alignmentInContainer = ModifierHelpers.applyDefaults(composer, MenuLayoutModifiers.alignModifier(MenuAlignments.Center, companion));
            long boxColor = (long) resolveAttr(null, composer, 2130969210) << 32;
            long defaultColor = ComposeColor.defaultColor;
            Modifier padded = ModifierSizing.sizeOf(BorderModifiers.border(alignmentInContainer, Palette.defaultShape, boxColor), 50.0F, 30.0F);
            Alignment2 alignment = MenuAlignments.CenterHorizontalBias;
            MeasurePolicy rememberStyle = ContextMenuStyleKt.rememberStyle(SizeSpec.DEFAULT, composer, alignment, 432 >> 3 & 0xe | 0x30);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int keyHash = ComposerImpl.compoundKeyHash(composerImpl);
            CompositionContext currentCompositeKeyHash = ComposerImpl.currentContext(composerImpl);
            Modifier sourceCodeModifier = ComposedModifiers.ensureComposedScoped(composer, padded);
            ComposerImpl.prepareLayout(composer, composerImpl);
            // Same box as header, but its children are the title, a divider and a primary button,
            // with no spacer.
            LayoutMeasure.layout(composer, rememberStyle, currentCompositeKeyHash, sourceCodeModifier, keyHash);
            String title = StringResources.getStringRes(composer, 2131623967);
            TextBox.ConsentItem(composer, null, Typography.titleStyle(composer), null, null, title, null, null, 0, 0, 0, 0, 0, 0, 4092, false);
            DividerBlock.divider(composer, MenuLayoutModifiers.requiredPaddingAll(companion, 10.0F));
            String stringRes = StringResources.getStringRes(composer, 2131623963);
            ButtonStyle buttonStyle = ButtonStyle.Primary;
            // The click lambda is rebuilt only when bits 1 to 3 of dirty equal 4, or when nothing
            // is remembered yet. With dirty 6 those bits are 6, so the lambda remembered earlier,
            // with the function it captured then, is kept.
            int changed = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object rememberedValue = composer.rememberedValue();
            if (changed != 0 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new LambdaTask(function02, 42);
                composer.updateRememberedValue(rememberedValue);
            }
            ButtonView.buttonView(null, composer, null, null, buttonStyle, null, stringRes, (Function0) rememberedValue, 384, 248, false);
            ComposerImpl.endGroup(composerImpl, true);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores function02 (null when defaulted) with the original flags, so a
            // rerun applies the default again.
            endRestartGroup.updateBlock = new ActionButtonBlock(function02, i, i2);
        }
    }

    public static final boolean isDarkTheme(Composer composer) {
        ProviderBase<MutableState<ThemeWrapper>> local = themeLocal;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The selected theme decides first; otherwise the system night mode is checked.
        if (((ThemeWrapper) ((MutableState) CompositionLocalReader.read(composerImpl, local)).getValue()).themeResId == ThemeResources.getLightThemeRes()) {
            composer.startReplaceGroup(1457049582);
            ComposerImpl.endGroup(composerImpl, false);
            return true;
        }
        composer.startReplaceGroup(1432478218);
        Context context = (Context) CompositionLocalReader.read(composerImpl, AndroidCompositionLocals_androidKt.A01);
        Checks.checkIndex(context, 0);
        // Only the bits of uiMode under mask 0x30 are compared, so other uiMode bits do not affect
        // the result. The result is true when those bits equal 16.
        boolean isEqualTo = ComposerChangedCheck.isEqualTo(CommonUtils.getConfiguration2(context).uiMode & 0x30, 16);
        ComposerImpl.endGroup(composerImpl, false);
        return isEqualTo;
    }

    /** The ARGB colour of a theme attribute (resolveAttr under the name some callers use). */
    public static final int lookup(Resources.Theme theme, Composer composer, int attr) {
        return resolveAttr(theme, composer, attr);
    }

    /**
     * The ARGB colour of a theme attribute, read from source when it is a theme, else from the
     * theme of the current context.
     */
    public static final int resolveColor(Object source, Composer composer, int attr) {
        return resolveAttr(source instanceof Resources.Theme ? (Resources.Theme) source : null, composer, attr);
    }

    /**
     * Closes the trace section of a composable body. This runtime records no composition trace,
     * so there is nothing to close; groups are ended by their own calls.
     */
    public static final void endEffects(Composer composer, int changed) {
    }
}
