/*
 * Emits a TextField node for the inner content of a text field's decoration and routes typed input
 * back to a callback. invoke reads the payload's text and shows the style provider's transformed
 * text when a provider is set. It emits the node with the given modifier, or Modifier.Companion,
 * made composed, then sets the node's style from pointerInput. TypedValue wraps callback so that
 * each typed string arrives as a new Payload. Most of the constructor's fields are only stored
 * here.
 */
package app.consent;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

/**
 * The inner text field of a text field's decoration: a TextField node showing the value through
 * its visual transformation. Text typed into the node becomes a new value (cursor at its end)
 * that goes to callback, unless the field is read-only (flag2) or disabled (flag1 false).
 */
public final class SelectionContentLambda extends ComposeLambdaBase implements Function2 {
    public final KeyHolder keyHolder;
    public final TextFieldStateHolder stateHolder;
    public final AnimatedValue animatedValue;
    public final TextFieldSelectionManager selectionManager;
    public final Modifier modifier;
    public final Modifier modifier1;
    public final Modifier modifier2;
    public final Modifier modifier3;
    public final PointerInput pointerInput;
    public final IntMapper intMapper;
    public final Payload payload;
    public final TextSelectionStyleProvider selectionStyleProvider;
    public final DensityScope density;
    public final Function1 callback;
    public final int firstInt;
    public final int secondInt;
    public final boolean flag1;
    public final boolean flag2;

    public SelectionContentLambda(KeyHolder keyHolder, TextFieldStateHolder stateHolder, AnimatedValue animatedValue,
            TextFieldSelectionManager selectionManager, Modifier modifier, Modifier modifier1, Modifier modifier2,
            Modifier modifier3, PointerInput pointerInput, IntMapper intMapper, Payload payload,
            TextSelectionStyleProvider selectionStyleProvider, DensityScope density, Function1 callback, int firstInt,
            int secondInt, boolean flag1, boolean flag2) {
        super(2);
        this.keyHolder = keyHolder;
        this.stateHolder = stateHolder;
        this.animatedValue = animatedValue;
        this.selectionManager = selectionManager;
        this.modifier = modifier;
        this.modifier1 = modifier1;
        this.modifier2 = modifier2;
        this.modifier3 = modifier3;
        this.pointerInput = pointerInput;
        this.intMapper = intMapper;
        this.payload = payload;
        this.selectionStyleProvider = selectionStyleProvider;
        this.density = density;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String text = payload.annotatedText.text;
        // A provider replaces the displayed text (a password shows dots). Without one, the node
        // shows the payload's own text.
        String shown = selectionStyleProvider != null ? selectionStyleProvider.provide(payload.annotatedText).text.text : text;
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        UiNode node = UiNode.emit(composer, "TextField", null, ComposedModifiers.ensureComposed(composer, base), shown, null);
        node.style = pointerInput;
        // onValueChange is attached only when the field is enabled, not read-only, and has a
        // callback. A null callback is therefore never wrapped.
        if (flag1 && !flag2 && callback != null) {
            node.onValueChange = new TypedValue(callback);
        }
        return Unit.INSTANCE;
    }

    /** Turns typed text into a field value with the cursor at its end. */
    static final class TypedValue extends BaseFunction implements Function1 {
        final Function1 callback;

        TypedValue(Function1 callback) {
            super(1);
            this.callback = callback;
        }

        @Override
        public Object invoke(Object typed) {
            // A null typed value is treated as empty text, which gives a cursor of 0.
            String text = typed != null ? typed.toString() : "";
            // Packs the selection start into the high 32 bits and the end into the low 32 bits,
            // and both are the text length. For "abc" that is (3 << 32) | 3, a collapsed cursor
            // after the last character.
            long cursor = ((long) text.length() << 32) | text.length();
            return callback.invoke(new Payload(new AnnotatedText(text), null, cursor));
        }
    }
}
