/*
 * Pairs the Image model type with the static renderer in ImageRenderer, shared by all instances of
 * this spec.
 */
package app.consent;

import com.meta.consent.cuif.Image;

public final class ImageComponentSpec implements ComponentSpec<Image> {
    public final TypeRef<Image> type = ObjectFactories.wrapClass(Image.class);

    @Override
    public final TypeRef<Image> getType() {
        return type;
    }

    @Override
    public final Function4<Image, BindingContext, Composer, Integer, Unit> getRenderer() {
        return ImageRenderer.renderer;
    }
}
