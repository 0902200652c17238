/*
 * Composable lambda with two unrelated behaviors chosen by $switching_field, so the type of its
 * two stored objects depends on that value. With a nonzero value, as RlScaffold builds it, the
 * first object is a size Modifier and the second a PopupHostState, and it draws the popup list
 * with a theme-resolved scrim color. With zero, as OcuiSurface builds it, the first object is a
 * PanelSpec and the second the caller's content. In that mode it draws a remembered
 * OCPanelBackgroundDrawable, colored from the panel theme, and then calls the content with the
 * same scope.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorletix.ocui.view.drawable.OCPanelBackgroundDrawable;

public final class PanelBackgroundLambda extends ComposeLambdaBase implements Function3 {
    /**
     * Typed as Object because its type depends on $switching_field: it is a Modifier in mode 1 and
     * a PanelSpec in mode 0.
     */
    public final Object $bottomSheetSpec;
    public final Object $content;
    public final int $switching_field;

    public PanelBackgroundLambda(Object bottomSheetSpec, int switchingField, Object content) {
        super(3);
        this.$bottomSheetSpec = bottomSheetSpec;
        this.$content = content;
        this.$switching_field = switchingField;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int switchingField = this.$switching_field;
        Composer composer = (Composer) composerArg;
        Number changedNumber = (Number) changedArg;
        if (switchingField != 0) {
            // Bit 0 clear and bit 4 set means nothing relevant changed, so the composer may skip.
            // The color is read only when actually composing.
            if ((changedNumber.intValue() & 0x11) != 16 || !composer.getSkipping()) {
                // The scrim color comes from a theme attribute resolved by OCColor.
                long scrimColor = OCColor.resolveColor(composer, 2130969212);
                PopupContent2.PopupList(composer, (Modifier) $bottomSheetSpec, (PopupHostState) $content, 0, 0, scrimColor);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            // In mode 0 the scope argument gets a change group at bits 1-2. Skipping needs that
            // group's low bit and bit 4 set with bit 0 clear, that is (dirty & 0x13) == 18.
            int dirty = changedNumber.intValue();
            ComposerChecks.checkNotNull(scope, 0);
            if ((dirty & 6) == 0) {
                dirty |= ComposeUtils.changedFlag(composer, scope);
            }
            if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
                Alignment alignment = Alignments.Center;
                Function1 inspectorInfo = InspectorDefaults.NoInspectorInfo;
                Modifier modsWithAlignmentAndShape = new AlignedColorModifier(alignment, inspectorInfo, true);
                PanelSpec bottomSheetSpec = (PanelSpec) $bottomSheetSpec;
                Object remembered = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                if (remembered == empty) {
                    // Created once per call site. mutate() gives the drawable its own state, so
                    // later changes to it do not reach other drawables built from the same
                    // constant state.
                    OCPanelBackgroundDrawable newDrawable = new OCPanelBackgroundDrawable();
                    remembered = newDrawable;
                    newDrawable.mutate();
                    ComposerImpl.A0U(composer, remembered);
                }
                OCPanelBackgroundDrawable drawable = (OCPanelBackgroundDrawable) remembered;
                PanelTheme panelTheme = bottomSheetSpec.panelTheme;
                CompositionLocalKey<Density> densityLocal = UiLocals.LocalDensity;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The panel theme is resolved against the current density and converted to an ARGB
                // int, so it can be compared and stored as a plain value.
                int backgroundColor = ColorConversions.toArgb(
                        panelTheme.resolve((Density) CompositionLocals.consume(composerImpl, densityLocal), 9205357640488583168L));
                Resources.Theme theme = ((Context) CompositionLocals.consume(composerImpl, AndroidCompositionLocals_androidKt.LocalContext)).getTheme();
                Integer boxedColor = backgroundColor;
                // All three change checks are evaluated before anyChanged is called. None is
                // short-circuited, so the composer sees the same sequence of checks on every pass.
                boolean invalid = RecomposeHelpers.anyChanged(composer, theme, composer.changed(drawable), composer.changed(backgroundColor));
                Object effect = composer.rememberedValue();
                // A new PanelFill is built when the theme, the drawable or the color changed;
                // otherwise the remembered one is reused.
                if (invalid || effect == empty) {
                    effect = new PanelFill(theme, drawable, null, backgroundColor);
                    ComposerImpl.A0O(composerImpl, effect);
                }
                // Re-applies the theme to the drawable whenever the color or theme changes.
                Effects.launchedEffect(composer, boxedColor, theme, (Function2) effect);
                // A second remembered ResolutionCache, kept in its own slot, for the image request
                // below.
                Object cache = composer.rememberedValue();
                if (cache == empty) {
                    cache = new ResolutionCache();
                    ComposerImpl.A0O(composerImpl, cache);
                }
                ResolutionCache resolutionCache = (ResolutionCache) cache;
                CompositionLocalKey<SlotFactoryPair> slotFactoryLocal = ContentKeys.LocalSlotFactory;
                Resolver factory = ((SlotFactoryPair) CompositionLocals.consume(composerImpl, slotFactoryLocal)).factory;
                ComposerChecks.checkNotNull(drawable, 0);
                // The drawable itself becomes the image model, so the slot factory resolves it
                // like any other image, with the default scale and the local's transition.
                DrawableHolder drawableHolder = new DrawableHolder(drawable);
                ImageTransition transition = ((SlotFactoryPair) CompositionLocals.consume(composerImpl, slotFactoryLocal)).provider;
                ContentScale defaultScale = ContentScales.Default;
                ResolvedContent resolved = factory.resolve(composer,
                        new ImageRequest(null, null, defaultScale, null, resolutionCache, drawableHolder, transition), 8);
                ContentScale fitScale = ContentScales.Fit;
                // The resolved drawable is laid out centered with the Fit scale, under the
                // centered color modifier.
                ComposeRenderer.render(composer,
                        modsWithAlignmentAndShape.then(modsWithAlignmentAndShape.then(new ContentLayout(alignment, null, resolved, fitScale, 1.0F))), 0);
                // Only the scope's group (dirty & 0xe) is forwarded to the content.
                Function3.A00(scope, composer, (Function3) $content, dirty & 0xe);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
