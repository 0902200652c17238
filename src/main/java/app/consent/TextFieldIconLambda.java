/*
 * Supplies the decoration slot of a text field. Given inner content, a composer and change flags,
 * it either skips when nothing changed or lays out SupportingText around a remembered
 * TextFieldContent that wraps the content with the captured field state. The constructor copies
 * its arguments into final fields and fixes the hover flag to false and both icon fields to null,
 * so those values reach TextFieldContent the same way on every call. The modifier handed to
 * SupportingText is built fresh on each run, while the captured modifier travels inside
 * TextFieldContent.
 */
package app.consent;

public final class TextFieldIconLambda extends BaseFunction implements Function3 {
    public final boolean enabled;
    public final TextStyleSpec style;
    public final String label;
    public final String helperText;
    public final Payload value;
    public final TextSelectionStyleProvider visualTransformation;
    public final Modifier modifier;
    public final ConsentFlowState interactionSource;
    public final Shape containerShape;
    public final boolean isTrailingIconHovered;
    public final AbstractSpec leadingIcon;
    public final String placeholder;
    public final AbstractSpec trailingIcon;
    public final ConsentFlowState trailingIconInteractionSource;

    public TextFieldIconLambda(ConsentFlowState interactionSource, ConsentFlowState trailingIconInteractionSource, Modifier modifier, Shape containerShape, Payload value, TextSelectionStyleProvider visualTransformation, TextStyleSpec style, String label, String helperText, String placeholder, boolean enabled) {
        // Arity 3 matches invoke's three parameters: content, composer and change value.
        super(3);
        this.enabled = enabled;
        this.style = style;
        this.label = label;
        this.helperText = helperText;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.containerShape = containerShape;
        this.isTrailingIconHovered = false;
        this.leadingIcon = null;
        this.placeholder = placeholder;
        this.trailingIcon = null;
        this.trailingIconInteractionSource = trailingIconInteractionSource;
    }

    @Override
    public final Object invoke(Object contentObject, Object composerObject, Object changedObject) {
        Function2<? super Composer, ? super Integer, Unit> content = (Function2<? super Composer, ? super Integer, Unit>) contentObject;
        Composer composer = (Composer) composerObject;
        int changed = CommonUtils.toInt(changedObject);
        // The 0 is content's parameter index, which matches its slot in the change flags.
        Checks.checkArg(content, 0);
        // If the caller left content's slot bits (mask 6) empty, they are computed from the
        // composer. The skip then needs bit 0 clear and bits 1 and 4 set (19 masked to 18).
        // Example: an incoming value of 16 whose content bits come back as 2 gives 18, so a
        // skipping composer jumps to the group end, while a content bit of 4 gives 20 and the body
        // runs.
        if ((((changed & 6) == 0 ? changed | ComposeChecks.changedFirstSlotBits(composer, content) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Focusability is tied to enabled through FocusModifiers.focusable. It is applied to a
            // new Modifier.Companion chain, not to the captured modifier.
            Modifier modifierFocusable = FocusModifiers.focusable(Modifier.Companion, this.enabled);
            TextStyleSpec textStyleSpec = this.style;
            String label = this.label;
            String helperText = this.helperText;
            boolean enabled = this.enabled;
            Payload payload = this.value;
            TextSelectionStyleProvider textSelectionStyleProvider = this.visualTransformation;
            Modifier modifier = this.modifier;
            ConsentFlowState interactionSource = this.interactionSource;
            Shape shape = this.containerShape;
            boolean isTrailingIconHovered = this.isTrailingIconHovered;
            String placeholder = this.placeholder;
            ConsentFlowState trailingIconInteractionSource = this.trailingIconInteractionSource;
            // 929612865 is the key passed to Remembers.remember along with the new
            // TextFieldContent. 24576 and 0 are the change flags given to SupportingText.
            SurfaceKt.SupportingText((ComposerApi) composer, (UiModifier) modifierFocusable, (LabelStyle) textStyleSpec, label, helperText, Remembers.remember(composer, new TextFieldContent((CuifTextState) interactionSource, (CuifTextState) trailingIconInteractionSource, modifier, shape, payload, textSelectionStyleProvider, textStyleSpec, placeholder, content, enabled, isTrailingIconHovered), 929612865), 24576, 0);
        }
        return Unit.INSTANCE;
    }
}
