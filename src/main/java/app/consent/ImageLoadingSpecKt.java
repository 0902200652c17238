/*
 * Remembers one ImageLoadingSpec per composition position. The spec is built from the default
 * image loader wrapped in a ConditionalResolver and from the default transition holder.
 */
package app.consent;

public abstract class ImageLoadingSpecKt {
    public static final ImageLoadingSpec rememberImageLoadingSpec(Composer composer) {
        DefaultImageLoader preconnectResult = DefaultImageLoader.INSTANCE;
        Checks.checkNotNullParameter(preconnectResult, 0);
        ImageTransitionHolder provider = ImageTransitionHolder.Default;
        boolean local = composer.changed(preconnectResult);
        boolean entry = ComposerHelpers.changedEnum(composer, provider) | local;
        Object localsFactory = composer.rememberedValue();
        // A new spec is built on first composition, or when the composer reports a change to the
        // loader or to the holder enum.
        if (entry || localsFactory == ComposerCompanion.Empty) {
            ConditionalResolver resolver = new ConditionalResolver(preconnectResult);
            localsFactory = new ImageLoadingSpec(provider, resolver);
            ComposerCore.rememberValue(composer, localsFactory);
        }

        return (ImageLoadingSpec) localsFactory;
    }
}
