package app.consent;

/**
 * The text-field leaf: a node showing the field's value (through its visual transformation), with
 * the label as its content description and the placeholder shown while the value is empty. Text
 * typed into the node (UiNode.input) goes to onValueChange while enabled.
 */
public abstract class TextFieldViews {
    public static final void StatefulSurface(InteractionSource interactionSource, Object markerHolder, KeyboardSettings keyboard,
            Composer composer, Modifier modifier, TextSelectionStyleProvider visualTransformation, Object labelStyle,
            String value, String placeholder, String label, String supportingText, Function1 onValueChange, int minLines,
            int maxLines, int changed, int changed1, int defaults, boolean enabled, boolean singleLine) {
        composer.startReplaceableGroup(-1979436531);
        String current = value != null ? value : "";
        String shown = current;
        if (visualTransformation != null) {
            SelectionStyle style = visualTransformation.provide(new AnnotatedText(current));
            shown = style.text.text;
        }
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        UiNode node = UiNode.emit(composer, "TextField", null, ComposedModifiers.ensureComposed(composer, base),
                current.isEmpty() && placeholder != null ? placeholder : shown, label);
        node.onValueChange = enabled ? onValueChange : null;
        node.source = keyboard;
        composer.endReplaceableGroup();
    }

    /**
     * The decoration box of a text field: a box with the modifier around the inner text field,
     * which composes the value itself.
     */
    public static final void LabeledContent(InteractionSource interactionSource, Composer composer, Modifier modifier,
            Object value, TextSelectionStyleProvider visualTransformation, TextStyleSpec style, String placeholder,
            Function2 innerTextField, int changed, int defaults, boolean enabled) {
        UiLayouts.box(composer, modifier, Alignments.TopStart, innerTextField);
    }
}
