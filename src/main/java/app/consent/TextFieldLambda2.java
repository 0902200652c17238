/*
 * Stores the arguments of one RoundedSurfaceSized call for a Payload-valued text field and replays
 * that call on each invoke with the given composer. No container shape is kept; instead a
 * defaultMask is stored and forwarded as is. The constructor copies its arguments and sets both
 * icon fields to null. invoke narrows several fields to RoundedSurfaceSized's parameter types and
 * converts the two change masks before passing them on.
 */
package app.consent;

public final class TextFieldLambda2 extends BaseFunction implements Function2 {
    public final Payload value;
    public final Function1<Payload, Unit> onValueChange;
    public final Modifier modifier;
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
    /**
     * The two change masks are kept raw and converted through ChangedFlags on every invoke, while
     * defaultMask is passed through untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    public TextFieldLambda2(ConsentFlowState interactionSource, EmptyMarker2 keyboardActions, ShapeStyle keyboardOptions, Modifier modifier, Payload value, TextSelectionStyleProvider visualTransformation, TextStyleSpec style, String placeholder, String label, String helperText, Function1 onValueChange, int minLines, int maxLines, int changed, int changed1, int defaultMask, boolean singleLine, boolean enabled) {
        // Arity 2 matches invoke's two parameters, the composer and the change value.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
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
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // composerOf gets the Composer from both raw arguments. The incoming change value is not
        // otherwise forwarded.
        Composer composer = ComposeHelpers.composerOf(composerObject, changedObject);
        Payload payload = this.value;
        Function1<Payload, Unit> onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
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
        // The casts narrow the stored fields to RoundedSurfaceSized's parameter types. A
        // mismatched object throws ClassCastException on each invoke, while null fields pass
        // through.
        SurfaceKt.RoundedSurfaceSized((CuifTextState) this.interactionSource, (MarkerHolder) keyboardActions, keyboardOptionsSpec, (ComposerApi) composer, (UiModifier) modifier, payload, textSelectionStyleProvider, (LabelStyle) textStyleSpec, placeholder, label, helperText, onValueChange, minLines, maxLines, ChangedFlags.forChanged(this.changed), ChangedFlags.forChanged1(this.changed1), this.defaultMask, singleLine, enabled);
        return Unit.INSTANCE;
    }
}
