/*
 * Pairs the Toggle model type with the static composable in ToggleRenderer, so every instance of
 * this spec shares one renderer.
 */
package app.consent;

import com.meta.consent.cuif.Toggle;

public final class ToggleComponentSpec implements ComponentSpec<Toggle> {
    public final TypeRef<Toggle> type = ObjectFactories.wrapClass(Toggle.class);

    @Override
    public final TypeRef<Toggle> getType() {
        return type;
    }

    @Override
    public final Function4<Toggle, BindingContext, Composer, Integer, Unit> getRenderer() {
        return ToggleRenderer.renderer;
    }
}
