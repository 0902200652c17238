package app.consent;

import com.meta.consent.cuif.TextInput;

public abstract class TextInputRenderer {
    /**
     * One shared text-input renderer, built once at class load.
     */
    public static Function4<TextInput, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(TextInputComposables.INSTANCE, -1259208166);

    /** Renders a text input bound to the binding context (TextInputFields.render; its restart kind 22 comes here). */
    public static void renderTextInput(Composer composer, TextInput textInput, BindingContext bindingContext, int changed) {
        TextInputFields.render(composer, textInput, bindingContext, changed);
    }
}
