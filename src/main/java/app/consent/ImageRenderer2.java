package app.consent;

import com.meta.consent.cuif.Image;

public abstract class ImageRenderer2 {
    /**
     * One shared image renderer, built once at class load.
     */
    public static Function4<Image, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(ImageComposables.INSTANCE, -754265440);
}
