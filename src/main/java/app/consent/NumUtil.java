/*
 * A three-argument composable body. Given the inner text field, a composer and a changed mask, it
 * composes SupportingText with the composer it receives. The content of SupportingText is a lambda
 * that composes LabeledContent around that inner field, using the composer the lambda itself is
 * given. Styling and text come from the fields captured at construction, and both calls pass zero
 * for their trailing int arguments.
 */
package app.consent;

/**
 * The decoration of a SurfaceKt text field around its inner field: the label above and the
 * helper text below (SupportingText), and the placeholder shown while the text is empty
 * (LabeledContent) beside the inner field.
 */
public final class NumUtil extends BaseFunction implements Function3 {
    public final CuifTextState textState;
    public final CuifTextState rememberedState;
    public final UiModifier modifier;
    public final SurfaceShape shape;
    public final Payload payload;
    public final TextSelectionStyleProvider selectionStyle;
    public final LabelStyle labelStyle;
    public final String supportingText;
    public final String hintText;
    public final String labelTag;
    public final boolean enabled;

    public NumUtil(CuifTextState textState, CuifTextState rememberedState, UiModifier modifier, SurfaceShape shape,
            Payload payload, TextSelectionStyleProvider selectionStyle, LabelStyle labelStyle, String supportingText,
            String hintText, String labelTag, boolean enabled) {
        // The 3 matches the three arguments that invoke takes.
        super(3);
        this.textState = textState;
        this.rememberedState = rememberedState;
        this.modifier = modifier;
        this.shape = shape;
        this.payload = payload;
        this.selectionStyle = selectionStyle;
        this.labelStyle = labelStyle;
        this.supportingText = supportingText;
        this.hintText = hintText;
        this.labelTag = labelTag;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        // The first argument must be a Func2; it is cast without a check and captured by the
        // lambda, so LabeledContent places the inner field.
        Func2 field = (Func2) innerTextField;
        Func2<Object, Object, Object> labeled = (composer, changed) -> {
            // Starts the modifier chain from UiModifier.Companion, not from the modifier field.
            SurfaceKt.LabeledContent(this.textState, (ComposerApi) composer, UiModifier.Companion, this.payload,
                    this.selectionStyle, this.labelStyle, this.labelTag, field, 0, 0, this.enabled);
            return Unit.INSTANCE;
        };
        SurfaceKt.SupportingText((ComposerApi) composerArg, UiModifier.Companion, this.labelStyle, this.supportingText,
                this.hintText, labeled, 0, 0);
        return Unit.INSTANCE;
    }
}
