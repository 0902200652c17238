/*
 * Pairs the TextInput model type with the static composable held in TextInputRenderer, so all
 * instances of this spec hand out one shared renderer.
 */
package app.consent;

import com.meta.consent.cuif.TextInput;

public final class TextInputComponentSpec implements ComponentSpec<TextInput> {
    public final TypeRef<TextInput> type = ObjectFactories.wrapClass(TextInput.class);

    @Override
    public final TypeRef<TextInput> getType() {
        return type;
    }

    @Override
    public final Function4<TextInput, BindingContext, Composer, Integer, Unit> getRenderer() {
        return TextInputRenderer.renderer;
    }
}
