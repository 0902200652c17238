/*
 * Ties the Divider model type to its renderer: getType gives the wrapped class reference, and
 * getRenderer gives the shared DividerComposables instance that draws it.
 */
package app.consent;

import com.meta.consent.cuif.Divider;

/**
 * Maps the Divider model type to a divider line.
 */
public final class DividerComponentSpec implements ComponentSpec<Divider> {
    public final TypeRef<Divider> type = ObjectFactories.wrapClass(Divider.class);

    @Override
    public final TypeRef<Divider> getType() {
        return type;
    }

    @Override
    public final Function4<Divider, BindingContext, Composer, Integer, Unit> getRenderer() {
        return DividerComposables.INSTANCE;
    }
}
