/*
 * Pairs the Footer model type with FooterComposables, so a lookup by type yields the function that
 * draws a footer.
 */
package app.consent;

import com.meta.consent.cuif.Footer;

/**
 * Maps the Footer model type to the footer renderer.
 */
public final class FooterComponentSpec implements ComponentSpec<Footer> {
    /**
     * Built once for each spec instance and returned unchanged by every getType call.
     */
    public final TypeRef<Footer> type = ObjectFactories.wrapClass(Footer.class);

    @Override
    public final TypeRef<Footer> getType() {
        return type;
    }

    @Override
    public final Function4<Footer, BindingContext, Composer, Integer, Unit> getRenderer() {
        return FooterComposables.INSTANCE;
    }
}
