package app.consent;

/**
 * The built-in loading: content the app already holds (a drawable, a fallback) resolves to itself,
 * remembered per call site until the request's model changes.
 */
public final class DefaultResolver implements Resolver {
    /** Resolved content that is the request's model itself. */
    public static final class Loaded extends Entry {
        public final Object model;

        public Loaded(Object model) {
            this.model = model;
        }
    }

    @Override
    public Entry resolve(Composer composer, ImageRequest request, int flags) {
        composer.startReplaceableGroup(-1207741264);
        boolean changed = composer.changed(request.model);
        Object entry = composer.rememberedValue();
        if (changed || entry == ComposerEmpty.INSTANCE) {
            entry = new Loaded(request.model);
            composer.updateRememberedValue(entry);
        }
        composer.endReplaceableGroup();
        return (Entry) entry;
    }
}
