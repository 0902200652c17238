/*
 * Pairs the Menu model type with the static renderer in MenuRenderer, the same function for every
 * spec instance.
 */
package app.consent;

import com.meta.consent.cuif.Menu;

public final class MenuComponentSpec implements ComponentSpec<Menu> {
    public final TypeRef<Menu> type = ObjectFactories.wrapClass(Menu.class);

    @Override
    public final TypeRef<Menu> getType() {
        return type;
    }

    @Override
    public final Function4<Menu, BindingContext, Composer, Integer, Unit> getRenderer() {
        return MenuRenderer.renderer;
    }
}
