/*
 * Maps the Banner type to its renderer for component lookup. getType returns a TypeRef of the
 * Banner class, and getRenderer returns the shared BannerComposables instance.
 */
package app.consent;

import com.meta.consent.cuif.Banner;

/**
 * Maps the Banner model type to the banner renderer.
 */
public final class BannerComponentSpec implements ComponentSpec<Banner> {
    public final TypeRef<Banner> type = ObjectFactories.wrapClass(Banner.class);

    @Override
    public final TypeRef<Banner> getType() {
        return type;
    }

    @Override
    public final Function4<Banner, BindingContext, Composer, Integer, Unit> getRenderer() {
        return BannerComposables.INSTANCE;
    }
}
