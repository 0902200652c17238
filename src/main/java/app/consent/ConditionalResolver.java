/*
 * Resolver that chooses which resolver handles an image request from the type of request.model.
 * Built-in and fallback targets go to ImageDefaults.defaultLoading, custom targets go to the
 * wrapped delegate, and any other model throws.
 */
package app.consent;

public final class ConditionalResolver implements Resolver {
    public final Resolver delegate;

    public ConditionalResolver(Resolver resolver) {
        this.delegate = resolver;
    }

    @Override
    public final Entry resolve(Composer composer, ImageRequest request, int i) {
        Checks.checkParameter(request, 0);
        composer.startReplaceableGroup(153313753);
        Object target = request.model;
        Resolver resolver;
        if (!(target instanceof BuiltInTarget) && !(target instanceof FallbackTarget)) {
            if (!(target instanceof CustomTarget)) {
                // Any model that is none of the three target types ends here; a null model lands
                // here too, because instanceof is false for null.
                throw ErrorFactory.create();
            }
            resolver = this.delegate;
        } else {
            resolver = ImageDefaults.defaultLoading;
        }
        // Only the low slot bits of the caller's flags (i & 14) are kept and bit 8 is added; e.g.
        // i = 23 (0b10111) gives 6 | 8 = 14.
        Entry entry = resolver.resolve(composer, request, (i & 14) | 8);
        ComposerImpl.closeCallGroup(composer);
        return entry;
    }
}
