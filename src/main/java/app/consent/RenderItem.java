package app.consent;

/**
 * The basic text field of SurfaceKt: a TextField node showing the value through its visual
 * transformation, inside its decoration (decorationBox, given the inner field). Text typed into
 * the node becomes a new value, cursor at its end, for onValueChange while the field is enabled
 * and not read-only.
 */
public abstract class RenderItem {
    public static void render(CuifTextState textState, MarkerHolder keyboardActions, ShapeStyle keyboardOptions,
            ComposerApi composer, UiModifier modifier, ColorValue cursorColor, TextStyleSpec textStyle, Payload value,
            TextSelectionStyleProvider visualTransformation, Func1 onValueChange, Object onTextLayout,
            ComposableLambda decorationBox, int maxLines, int minLines, int changed, int changed1, int defaults,
            boolean enabled, boolean readOnly, boolean singleLine) {
        Func2<Object, Object, Object> innerTextField = (composerArg, changedArg) -> {
            Composer current = (Composer) composerArg;
            String text = value.annotatedText.text;
            String shown = visualTransformation != null ? visualTransformation.provide(value.annotatedText).text.text : text;
            Modifier base = modifier != null ? modifier : Modifier.Companion;
            UiNode node = UiNode.emit(current, "TextField", null, ComposedModifiers.ensureComposed(current, base), shown, null);
            node.style = textStyle;
            node.source = keyboardOptions;
            if (enabled && !readOnly && onValueChange != null) {
                node.onValueChange = new TypedText(onValueChange);
            }
            return Unit.INSTANCE;
        };
        if (decorationBox != null) {
            decorationBox.invoke(innerTextField, composer, 6);
        } else {
            innerTextField.invoke(composer, 0);
        }
    }

    /** Turns typed text into a field value with the cursor at its end. */
    static final class TypedText extends BaseFunction implements Function1 {
        final Func1 onValueChange;

        TypedText(Func1 onValueChange) {
            super(1);
            this.onValueChange = onValueChange;
        }

        @Override
        public Object invoke(Object typed) {
            String text = typed != null ? typed.toString() : "";
            long cursor = ((long) text.length() << 32) | text.length();
            return onValueChange.invoke(new Payload(new AnnotatedText(text), null, cursor));
        }
    }
}
