/*
 * Pairs the Layout model type with the static composable held in LayoutRenderer, so every instance
 * of this spec returns the same renderer.
 */
package app.consent;

import com.meta.consent.cuif.Layout;

public final class LayoutComponentSpec implements ComponentSpec<Layout> {
    public final TypeRef<Layout> type = ObjectFactories.wrapClass(Layout.class);

    @Override
    public final TypeRef<Layout> getType() {
        return type;
    }

    @Override
    public final Function4<Layout, BindingContext, Composer, Integer, Unit> getRenderer() {
        return LayoutRenderer.renderer;
    }
}
