/*
 * Pairs the NavBar model type with the static composable in NavBarRenderer, so all instances of
 * this spec share one renderer.
 */
package app.consent;

import com.meta.consent.cuif.NavBar;

public final class NavBarComponentSpec implements ComponentSpec<NavBar> {
    public final TypeRef<NavBar> type = ObjectFactories.wrapClass(NavBar.class);

    @Override
    public final TypeRef<NavBar> getType() {
        return type;
    }

    @Override
    public final Function4<NavBar, BindingContext, Composer, Integer, Unit> getRenderer() {
        return NavBarRenderer.renderer;
    }
}
