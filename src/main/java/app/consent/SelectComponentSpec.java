/*
 * Pairs the Select model type with the static composable in SelectRenderer, so all instances of
 * this spec return one renderer.
 */
package app.consent;

import com.meta.consent.cuif.Select;

public final class SelectComponentSpec implements ComponentSpec<Select> {
    public final TypeRef<Select> type = ObjectFactories.wrapClass(Select.class);

    @Override
    public final TypeRef<Select> getType() {
        return type;
    }

    @Override
    public final Function4<Select, BindingContext, Composer, Integer, Unit> getRenderer() {
        return SelectRenderer.renderer;
    }
}
