/*
 * Renders the NUX hero video custom component. The render method parses the JSON params, and if
 * the name, params or URL is missing it shows a 16:9 "Video resource is unavailable." box. With a
 * URL present, two remembered states drive what is shown: a Boolean that switches to an "Error
 * loading video." box, and a size pair used for the aspect ratio when none is configured. Until a
 * ratio is known, a loading indicator is shown. Once a ratio is known, a remembered VideoPlayer is
 * hosted in an Android view sized to that ratio. A remembered suspend lambda, capturing both
 * states, the ratio and the URL, is handed to a launched effect. buildStyle builds the text style
 * used by both error boxes from theme attributes.
 */
package app.consent;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.consent.cuif.CustomComponent;
import com.meta.consent.cuif.CustomComponentNuxHeroVideo;

public final class HeroVideoComponentRenderer implements CustomComponentRenderer3 {
    public HeroVideoComponentRenderer() {}

    @Override
    public final void render(Composer composer, CustomComponent customComponent, BindingContext bindingContext, ComponentDataB componentDataB, int n) {
        // The returned flag is used as the argument of several endGroup calls below.
        boolean bl = Checks.checkArgs(customComponent, bindingContext);
        composer.startReplaceGroup(-1840467926);
        CustomComponentNuxHeroVideo video;
        String url;
        ComposerImpl composerImpl;
        // All three must hold: the name matches, the params parse to non-null, and the URL is
        // non-null. Otherwise the "unavailable" branch runs.
        if (Checks.areEqual(customComponent.name, "ConsentPromptPluginCustomComponentsNuxHeroVideo")
                && (video = (CustomComponentNuxHeroVideo) JsonMapper.get().parse(CustomComponentNuxHeroVideo.class, customComponent.params)) != null
                && (url = video.url) != null) {
            composer.startReplaceGroup(-475204832);
            composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl, false);
            // Remembered slots are read in a fixed order on every pass. This first slot is created
            // once as a Boolean state set to false; reordering these reads would hand back the
            // wrong slot's value.
            Object object = composer.rememberedValue();
            Object object2 = ComposerEmpty.INSTANCE;
            if (object == object2) {
                object = Checks.mutableStateOf(false);
                ComposerImpl.A0O(composerImpl, object);
            }
            MutableState mutableState = (MutableState) object;
            // The second slot holds a Pair or null, starting as null.
            Object object3 = composer.rememberedValue();
            if (object3 == object2) {
                object3 = Checks.mutableStateOf(null);
                ComposerImpl.A0O(composerImpl, object3);
            }
            MutableState mutableState3 = (MutableState) object3;
            // Without a configured aspect ratio, the ratio of the stored pair is used
            Number f = video.aspectRatio;
            if (f == null) {
                Pair size = (Pair) mutableState3.getValue();
                if (size != null) {
                    f = CommonUtils.toFloat(size.first) / CommonUtils.toFloat(size.second);
                } else {
                    f = null;
                }
            }
            boolean z1;
            // When the Boolean state reads true, an error box is drawn instead of the video.
            if (MutableState.A0A(mutableState)) {
                composer.startReplaceGroup(-474914672);
                ModifierCompanion companion = Modifier.Companion;
                Modifier modifier = DefaultColors2.bothSizeModifier;
                Function1 inspector = DefaultColors.inspector;
                // A fixed 1.7777778 (16/9) ratio, with the box border filled in the background
                // colour.
                Modifier aspectModifier = modifier.then(new AspectRatioModifier(inspector, 1.7777778F, false));
                long background = ComposeColor.BACKGROUND;
                Modifier boxModifier = BorderModifiers.border(aspectModifier, ErrorBoxShape.SHAPE, background);
                LayoutPolicy policy = ColumnPolicyFactory.create(SizeSpec.CENTERED, composer, MenuAlignments.CenterHorizontal, 54);
                int hash = ComposerImpl.A02(composerImpl);
                LayoutInfo layoutInfo = ComposerImpl.A04(composerImpl);
                Modifier composedModifier = ComposedModifiers.ensureComposedScoped(composer, boxModifier);
                ComposerImpl.A0J(composer, composerImpl);
                LayoutMeasure.initNode(composer, policy, layoutInfo, composedModifier, hash);
                ConsentTexts.ConsentItem(composer, companion, buildStyle(composer), null, null, "Error loading video.", null, null, 0, 0, 0, 0, 390, 0, 4088, false);
                ComposerImpl.endGroup(composerImpl, bl);
                ComposerImpl.endGroup(composerImpl, false);
                z1 = true;
            } else {
                // No ratio yet: a loading indicator is shown in a padded column.
                if (f == null) {
                    composer.startReplaceGroup(-474554824);
                    z1 = true;
                    Modifier modifier = ModifierSizing.withPadding(DefaultColors2.bothSizeModifier, 30.0F);
                    HorizontalBias bias = MenuAlignments.CenterHorizontal;
                    LayoutPolicy policy = ColumnPolicyFactory.create(SizeSpec.LOADING, composer, bias, 48);
                    int hash = ComposerImpl.A02(composerImpl);
                    LayoutInfo layoutInfo = ComposerImpl.A04(composerImpl);
                    Modifier composedModifier = ComposedModifiers.ensureComposedScoped(composer, modifier);
                    ComposerImpl.A0J(composer, composerImpl);
                    LayoutMeasure.initNode(composer, policy, layoutInfo, composedModifier, hash);
                    LoadingIndicator.render(composer, null, null, null, 0, 7);
                    ComposerImpl.endGroup(composerImpl, bl);
                } else {
                    z1 = true;
                    composer.startReplaceGroup(-474332585);
                    Context context = (Context) CompositionLocals.consume(composerImpl, AndroidCompositionLocals_androidKt.A01);
                    // The player is built only while its slot still holds the empty marker, so
                    // later passes reuse the same instance.
                    Object player = composer.rememberedValue();
                    if (player == object2) {
                        Uri uri = UriParser.parse(url);
                        Checks.checkNotNull(uri);
                        Boolean autoPlay = video.autoPlay;
                        // Missing flags default to autoPlay true, loop true and muted false.
                        boolean autoPlayValue = autoPlay != null ? autoPlay.booleanValue() : true;
                        Boolean loop = video.loop;
                        boolean loopValue = loop != null ? loop.booleanValue() : true;
                        Boolean muted = video.muted;
                        boolean mutedValue = muted != null ? muted.booleanValue() : false;
                        player = new VideoPlayer(context, uri, autoPlayValue, loopValue, mutedValue);
                        composer.updateRememberedValue(player);
                    }
                    boolean playerChanged = composer.changedInstance(player);
                    Object remembered = composer.rememberedValue();
                    // The view factory is rebuilt when the player instance changed or its slot is
                    // empty; otherwise the remembered one is reused.
                    Function1 viewFactory = (Function1) (playerChanged || remembered == object2 ? PromptLoader.create(composer, player, 13) : remembered);
                    Modifier modifier = DefaultColors2.bothSizeModifier;
                    float floatValue = f.floatValue();
                    Function1 inspector = DefaultColors.inspector;
                    // The hosted view fills the width given by the modifier and takes the ratio f
                    // as its aspect ratio.
                    AndroidViewHost.render(composer, modifier.then(new AspectRatioModifier(inspector, floatValue, false)), viewFactory, null, 0, 4);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Decides whether the effect lambda is rebuilt. It is rebuilt when the URL or f
            // changed, or when the bits of n, and where needed a check of this renderer, report a
            // change. z1 is true on every branch above.
            boolean bl2 = BooleanUtils.changedAny(composer, url,
                    composer.changed(f)
                    | (((n & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(this)) && (n & 0xc00) != 2048 ? false : z1));
            Object object4 = composer.rememberedValue();
            if (bl2 || object4 == object2) {
                // Captures this renderer, both remembered states, f and the URL, so the effect
                // works on the same state objects the UI reads.
                object4 = new TaggedSuspendLambda(this, mutableState3, f, mutableState, url, null, 0);
                composer.updateRememberedValue(object4);
            }
            // Hands the remembered lambda to a launched effect, passing f alongside it.
            BooleanUtils.emitLaunchedEffect(composer, object4, f);
        } else {
            // The unavailable box uses the same 16:9 bordered layout as the load-error box, with
            // different text.
            composer.startReplaceGroup(-475550792);
            ModifierCompanion companion = Modifier.Companion;
            Modifier modifier = DefaultColors2.bothSizeModifier;
            Function1 inspector = DefaultColors.inspector;
            Modifier aspectModifier = modifier.then(new AspectRatioModifier(inspector, 1.7777778F, false));
            long background = ComposeColor.BACKGROUND;
            Modifier boxModifier = BorderModifiers.border(aspectModifier, ErrorBoxShape.SHAPE, background);
            LayoutPolicy policy = ColumnPolicyFactory.create(SizeSpec.CENTERED, composer, MenuAlignments.CenterHorizontal, 54);
            composerImpl = (ComposerImpl) composer;
            int hash = ComposerImpl.A02(composerImpl);
            LayoutInfo layoutInfo = ComposerImpl.A04(composerImpl);
            Modifier composedModifier = ComposedModifiers.ensureComposedScoped(composer, boxModifier);
            ComposerImpl.A0J(composer, composerImpl);
            LayoutMeasure.initNode(composer, policy, layoutInfo, composedModifier, hash);
            ConsentTexts.ConsentItem(composer, companion, buildStyle(composer), null, null, "Video resource is unavailable.", null, null, 0, 0, 0, 0, 390, 0, 4088, false);
            ComposerImpl.endGroup(composerImpl, bl);
            ComposerImpl.endGroup(composerImpl, false);
        }
        ComposerImpl.endGroup(composerImpl, false);
    }

    /**
     * Each style value comes from a theme attribute resolved through the composer: a colour, two
     * system-font dimensions, typography, a font weight and a packed dimension. These are combined
     * with a fixed background colour.
     */
    public static final PointerInput buildStyle(Composer composer) {
        long color = ColorResourceKt.resolveColor(composer, 2130969335);
        long firstDimension = SystemFontDimension.toSystemFontDimension(composer, 2130969681);
        long secondDimension = SystemFontDimension.toSystemFontDimension(composer, 2130969683);
        TypographySpec typography = ThemeTypography.current(composer);
        int weight = ResourceIdProvider.resolveInt(composer, 2130969678);
        FontWeightValues fontWeight = new FontWeightValues(weight);
        long packedDimension = DimensionPacker.packDimension(composer, 2130969682);
        long styleBackground = ComposeColor.STYLE_BACKGROUND;
        return new PointerInput(typography, fontWeight, 0, color, firstDimension, packedDimension, styleBackground, secondDimension);
    }

    /**
     * The int argument is ignored.
     */
    public HeroVideoComponentRenderer(int i) {}
}
