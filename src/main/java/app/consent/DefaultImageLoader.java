package app.consent;

/**
 * The app's loader of custom image models. The stand-in renderer draws no pixels, so the model
 * resolves to itself (as the built-in loading does) and nothing is fetched.
 */
public final class DefaultImageLoader implements Resolver {
    public static final DefaultImageLoader INSTANCE = new DefaultImageLoader();

    private DefaultImageLoader() {}

    @Override
    public Entry resolve(Composer composer, ImageRequest request, int flags) {
        return ImageDefaults.defaultLoading.resolve(composer, request, flags);
    }
}
