/*
 * Captures the arguments of one RoundedSurface call for a Payload-valued text field with a
 * caller-chosen container shape, and repeats that call each time it is invoked. Construction
 * copies the arguments into final fields and fixes both icon fields to null. invoke reads the
 * fields back, narrows several to the types RoundedSurface declares, and converts the two stored
 * change masks before forwarding. Unlike the String and sized variants, no defaultMask is stored
 * or passed.
 */
package app.consent;

public final class TextFieldLambda1 extends BaseFunction implements Function2 {
    public final Payload value;
    public final Function1<Payload, Unit> onValueChange;
    public final Shape containerShape;
    public final TextStyleSpec style;
    public final String placeholder;
    public final String label;
    public final String helperText;
    public final TextSelectionStyleProvider visualTransformation;
    public final ShapeStyle keyboardOptions;
    public final EmptyMarker2 keyboardActions;
    public final int minLines;
    public final int maxLines;
    public final boolean singleLine;
    public final boolean enabled;
    public final ConsentFlowState interactionSource;
    public final AbstractSpec leadingIcon;
    public final AbstractSpec trailingIcon;
    public final Modifier modifier;
    /**
     * changed and changed1 are the caller's two change masks. They are converted by
     * ChangedFlags.forChanged and forChanged1 only when invoke runs, not at construction.
     */
    public final int changed;
    public final int changed1;

    public TextFieldLambda1(ConsentFlowState interactionSource, EmptyMarker2 keyboardActions, ShapeStyle keyboardOptions, Modifier modifier, Shape containerShape, Payload value, TextSelectionStyleProvider visualTransformation, TextStyleSpec style, String placeholder, String label, String helperText, Function1 onValueChange, int minLines, int maxLines, int changed, int changed1, boolean singleLine, boolean enabled) {
        // Arity 2 matches invoke's two parameters, the composer and the change value.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.containerShape = containerShape;
        this.style = style;
        this.placeholder = placeholder;
        this.label = label;
        this.helperText = helperText;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.leadingIcon = null;
        this.trailingIcon = null;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // composerOf gets the Composer from both raw arguments. Apart from that, the incoming
        // change value does not reach RoundedSurface.
        Composer composer = ComposeHelpers.composerOf(composerObject, changedObject);
        Payload payload = this.value;
        Function1<Payload, Unit> onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        Shape shape = this.containerShape;
        TextStyleSpec textStyleSpec = this.style;
        String placeholder = this.placeholder;
        String label = this.label;
        String helperText = this.helperText;
        TextSelectionStyleProvider textSelectionStyleProvider = this.visualTransformation;
        ShapeStyle keyboardOptionsSpec = this.keyboardOptions;
        EmptyMarker2 keyboardActions = this.keyboardActions;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        boolean enabled = this.enabled;
        // containerShape is cast to SurfaceShape, and the other casts narrow interactionSource,
        // keyboardActions, modifier and style. A stored object of another type throws
        // ClassCastException here on each invoke, while null fields pass the casts.
        SurfaceKt.RoundedSurface((CuifTextState) this.interactionSource, (MarkerHolder) keyboardActions, keyboardOptionsSpec, (ComposerApi) composer, (UiModifier) modifier, (SurfaceShape) shape, payload, textSelectionStyleProvider, (LabelStyle) textStyleSpec, placeholder, label, helperText, onValueChange, minLines, maxLines, ChangedFlags.forChanged(this.changed), ChangedFlags.forChanged1(this.changed1), singleLine, enabled);
        return Unit.INSTANCE;
    }
}
