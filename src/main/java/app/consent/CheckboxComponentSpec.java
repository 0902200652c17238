/*
 * Pairs the Checkbox model type with the shared checkbox renderer from ComponentRenderers, so that
 * a set of ComponentSpec entries can find how to draw checkboxes.
 */
package app.consent;

import com.meta.consent.cuif.Checkbox;

public final class CheckboxComponentSpec implements ComponentSpec<Checkbox> {
    public final TypeRef<Checkbox> type = ObjectFactories.wrapClass(Checkbox.class);

    @Override
    public final TypeRef<Checkbox> getType() {
        return type;
    }

    @Override
    public final Function4<Checkbox, BindingContext, Composer, Integer, Unit> getRenderer() {
        return ComponentRenderers.checkboxRenderer;
    }
}
