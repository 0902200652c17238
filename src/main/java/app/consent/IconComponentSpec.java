/*
 * Pairs the Icon model type with the static renderer in IconRenderer, so every spec instance hands
 * out the same function.
 */
package app.consent;

import com.meta.consent.cuif.Icon;

public final class IconComponentSpec implements ComponentSpec<Icon> {
    public final TypeRef<Icon> type = ObjectFactories.wrapClass(Icon.class);

    @Override
    public final TypeRef<Icon> getType() {
        return type;
    }

    @Override
    public final Function4<Icon, BindingContext, Composer, Integer, Unit> getRenderer() {
        return IconRenderer.renderer;
    }
}
