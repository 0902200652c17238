/*
 * Holds every argument of one StatefulSurface call for a String-valued text field and replays that
 * call each time it is invoked with a composer and change value. The constructor copies its
 * arguments into final fields and sets both icon fields to null. invoke reads the fields back,
 * casts several of them to the types StatefulSurface declares, and converts the stored change
 * masks before forwarding. Nothing changes after construction, so each invocation repeats the same
 * call with the same values.
 */
package app.consent;

public final class StringTextFieldLambda extends BaseFunction implements Function2 {
    public final String value;
    public final Function1<String, Unit> onValueChange;
    public final Modifier modifier;
    public final TextStyleSpec style;
    public final boolean enabled;
    public final String placeholder;
    public final String label;
    public final String helperText;
    public final TextSelectionStyleProvider visualTransformation;
    public final ShapeStyle keyboardOptions;
    public final EmptyMarker2 keyboardActions;
    public final int minLines;
    public final int maxLines;
    public final boolean singleLine;
    public final ConsentFlowState interactionSource;
    public final AbstractSpec leadingIcon;
    public final AbstractSpec trailingIcon;
    /**
     * changed and changed1 are the caller's two packed change masks. They are kept raw and pass
     * through ChangedFlags.forChanged and forChanged1 only when invoke runs. defaultMask is
     * forwarded exactly as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    public StringTextFieldLambda(ConsentFlowState interactionSource, EmptyMarker2 keyboardActions, ShapeStyle keyboardOptions, Modifier modifier, TextSelectionStyleProvider visualTransformation, TextStyleSpec style, String value, String placeholder, String label, String helperText, Function1 onValueChange, int minLines, int maxLines, int changed, int changed1, int defaultMask, boolean enabled, boolean singleLine) {
        // The arity 2 given to BaseFunction matches invoke's two parameters, the composer and the
        // change value.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.label = label;
        this.helperText = helperText;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.leadingIcon = null;
        this.trailingIcon = null;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // composerOf gets the Composer from both raw arguments. Beyond that, the incoming change
        // value is not used, because the stored masks are what reach StatefulSurface.
        Composer composer = ComposeHelpers.composerOf(composerObject, changedObject);
        String value = this.value;
        Function1<String, Unit> onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        TextStyleSpec textStyleSpec = this.style;
        boolean enabled = this.enabled;
        String placeholder = this.placeholder;
        String label = this.label;
        String helperText = this.helperText;
        TextSelectionStyleProvider textSelectionStyleProvider = this.visualTransformation;
        ShapeStyle keyboardOptionsSpec = this.keyboardOptions;
        EmptyMarker2 keyboardActions = this.keyboardActions;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        // The casts narrow the stored fields to the parameter types StatefulSurface takes. A
        // stored object of another type throws ClassCastException here, on each invoke rather than
        // at construction, while null fields pass the casts unchanged.
        SurfaceKt.StatefulSurface((CuifTextState) this.interactionSource, (MarkerHolder) keyboardActions, keyboardOptionsSpec, (ComposerApi) composer, (UiModifier) modifier, textSelectionStyleProvider, (LabelStyle) textStyleSpec, value, placeholder, label, helperText, onValueChange, minLines, maxLines, ChangedFlags.forChanged(this.changed), ChangedFlags.forChanged1(this.changed1), this.defaultMask, enabled, singleLine);
        return Unit.INSTANCE;
    }
}
