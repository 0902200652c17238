/*
 * Pairs the Header model type with the HeaderComposables singleton as its renderer, so a
 * ComponentSpec lookup can draw header nodes.
 */
package app.consent;

import com.meta.consent.cuif.Header;

public final class HeaderComponentSpec implements ComponentSpec<Header> {
    public final TypeRef<Header> type = ObjectFactories.wrapClass(Header.class);

    @Override
    public final TypeRef<Header> getType() {
        return type;
    }

    @Override
    public final Function4<Header, BindingContext, Composer, Integer, Unit> getRenderer() {
        return HeaderComposables.INSTANCE;
    }
}
