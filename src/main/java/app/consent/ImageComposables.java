package app.consent;

import com.meta.consent.cuif.Image;

/**
 * Renders an Image of a prompt (the spec renderer; see ImageRenderer).
 */
public final class ImageComposables extends BaseFunction implements Function4 {
    public static final ImageComposables INSTANCE = new ImageComposables();

    public ImageComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        ImageRenderer.renderImage((Composer) composer, (Image) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
