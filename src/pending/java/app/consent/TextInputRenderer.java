package app.consent;

import com.meta.consent.cuif.TextInput;

public abstract class TextInputRenderer {
    /**
     * One shared text-input renderer, built once at class load.
     */
    public static Function4<TextInput, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(TextInputComposables.INSTANCE, -1259208166);
}
