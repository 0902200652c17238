/*
 * Builds the decorated container of a text field as a two-argument composable lambda. It passes
 * that container, with the captured value, transformation, style, placeholder and inner text
 * field, to TextFieldViews.LabeledContent. The constructor captures every setting once. invoke
 * reads an indication only when enabled, then chains modifiers in order: indication, hover
 * tracking, an optional hover outline, surface sizing, the container colour and padding. Hover
 * state lives in a remembered MutableState that a HoverTracker effect updates. The leading and
 * trailing icon fields are always null from this constructor.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

public final class TextFieldContent extends BaseFunction implements Function2 {
    /**
     * Every field is final and set only in the constructor; invoke reads them and never changes
     * them.
     */
    public final boolean $enabled;
    public final Payload $value;
    public final Function2<Composer, Integer, Unit> $innerTextField;
    public final TextSelectionStyleProvider $visualTransformation;
    public final TextStyleSpec $style;
    public final Modifier $modifier;
    public final CuifTextState $interactionSource;
    public final Shape $containerShape;
    public final boolean $isTrailingIconHovered;
    public final AbstractSpec $leadingIcon;
    public final String $placeholder;
    public final AbstractSpec $trailingIcon;
    public final CuifTextState $trailingIconInteractionSource;

    public TextFieldContent(CuifTextState interactionSource, CuifTextState trailingIconInteractionSource, Modifier modifier, Shape shape, Payload payload, TextSelectionStyleProvider transform, TextStyleSpec style, String placeholder, Function2 innerTextField, boolean enabled, boolean isTrailingIconHovered) {
        // Passes 2, the number of arguments invoke takes (composer and flags).
        super(2);
        this.$enabled = enabled;
        this.$value = payload;
        this.$innerTextField = innerTextField;
        this.$visualTransformation = transform;
        this.$style = style;
        this.$modifier = modifier;
        this.$interactionSource = interactionSource;
        this.$containerShape = shape;
        this.$isTrailingIconHovered = isTrailingIconHovered;
        this.$leadingIcon = null;
        this.$placeholder = placeholder;
        this.$trailingIcon = null;
        this.$trailingIconInteractionSource = trailingIconInteractionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flags give 2 and the composer is skipping, the previous output is reused and
        // nothing below runs.
        if (ComposerBridge.keyOf(obj2) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl;
            Indication2 indication;
            // A disabled field gets no indication, while an enabled one reads it from the
            // indicationSpecs local. Each branch closes its own group before going on, so the
            // composer records which path ran.
            if (!this.$enabled) {
                composer.startReplaceGroup(-1032655180);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
                indication = null;
            } else {
                composer.startReplaceGroup(-1695878096);
                ProviderBase<IndicationSpecHolder> local = IndicationSpecs.indicationSpecs;
                composerImpl = (ComposerImpl) composer;
                indication = ((IndicationSpecHolder) CompositionLocalReader.read(composerImpl, local)).indication;
                ComposerImpl.endGroup(composerImpl, false);
            }
            Payload value = this.$value;
            Function2<Composer, Integer, Unit> innerTextField = this.$innerTextField;
            TextSelectionStyleProvider visualTransformation = this.$visualTransformation;
            TextStyleSpec style = this.$style;
            boolean enabled = this.$enabled;
            composer.startReplaceGroup(-1695853458);
            Modifier indicationModifier = this.$modifier.then(IndicationSpecs.indicationModifier(this.$interactionSource, this.$containerShape, indication));
            CuifTextState interactionSource = this.$interactionSource;
            // HoverModifier is added only while the trailing icon is not hovered; otherwise EMPTY
            // leaves the chain unchanged.
            Modifier outlineModifier = indicationModifier.then((Modifier) (!this.$isTrailingIconHovered ? new HoverModifier(interactionSource) : Modifier.EMPTY));
            TextStyleSpec textStyle = this.$style;
            boolean hasColor = textStyle.hasColor;
            Shape shape = this.$containerShape;
            // The outline path runs only for styles with a colour, and their colorAttr gives the
            // outline colour.
            if (hasColor) {
                long hoverColor = OCColor.resolveColor(composer, textStyle.colorAttr);
                // Remembered slots are read in call order, so the hover state must come before the
                // tracker. It starts as false and is created only once.
                Object hovered = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                if (hovered == empty) {
                    hovered = StateUtils.createState(false);
                    composer.updateRememberedValue(hovered);
                }
                MutableState hoveredState = (MutableState) hovered;
                boolean sourceChanged = ScalarHelpers.changed(composer, interactionSource);
                Object tracker = composer.rememberedValue();
                // A new HoverTracker is made when interactionSource changed. The launched effect
                // below is keyed on both, so it restarts with the new source.
                if (sourceChanged || tracker == empty) {
                    tracker = new HoverTracker(interactionSource, hoveredState, null, 14);
                    composer.updateRememberedValue(tracker);
                }
                ScalarHelpers.emitLaunchedEffect(composer, tracker, interactionSource);
                // An outline is drawn while the field is hovered.
                Modifier hoverOutline;
                if (MutableState.A0A(hoveredState)) {
                    Modifier companion = Modifier.EMPTY;
                    SolidColor brush = new SolidColor(hoverColor);
                    // The outline is 2 wide, in the resolved colour and the container shape.
                    hoverOutline = companion.then(new BorderModifier(brush, shape, 2.0F));
                } else {
                    hoverOutline = Modifier.EMPTY;
                }
                outlineModifier = outlineModifier.then(hoverOutline);
            }
            // Closes the group opened before the indication modifier, whichever way hasColor went.
            ComposerImpl.endGroup(composerImpl, false);
            Function1 defaultLambda = DefaultColors.defaultLambda;
            Modifier sizedModifier = outlineModifier.then(new SurfaceModifier(defaultLambda, 160.0F, 40.0F, Float.NaN, Float.NaN, true));
            long containerColor = OCColor.resolveColor(composer, 2130969251);
            Modifier backgroundModifier = BorderModifiers.border(sizedModifier, this.$containerShape, containerColor);
            // These two nested groups hold nothing but still count in the recorded group
            // structure.
            composer.startReplaceGroup(-1695826091);
            composer.startReplaceGroup(1319011555);
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceGroup(-1695822182);
            // Each dimension is read in its own group. Top and bottom read the same attribute, so
            // they are always equal.
            float sidePadding = ResourceIdProvider.dimension(composer, 2130969620);
            ComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceGroup(-1695817153);
            float topPadding = ResourceIdProvider.dimension(composer, 2130969623);
            ComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceGroup(-1695811873);
            float bottomPadding = ResourceIdProvider.dimension(composer, 2130969623);
            ComposerImpl.endGroup(composerImpl, false);
            Modifier paddedModifier = ModifierSizing.boundsOf(backgroundModifier, 10.0F, topPadding, sidePadding, bottomPadding);
            String placeholder = this.$placeholder;
            TextFieldViews.LabeledContent(this.$trailingIconInteractionSource, composer, paddedModifier, value, visualTransformation, style, placeholder, innerTextField, 805306368, 0, enabled);
        }
        // Returns Unit.INSTANCE both when skipped and when drawn.
        return Unit.INSTANCE;
    }
}
