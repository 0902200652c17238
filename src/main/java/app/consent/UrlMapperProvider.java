package app.consent;

/**
 * Default of the image asset map local: a map that knows no asset (every name maps to null).
 */
public final class UrlMapperProvider implements Function0 {
    public static final UrlMapperProvider A00 = new UrlMapperProvider();

    private static final Function1 NO_ASSETS = new Function1() {
        @Override
        public Object invoke(Object name) {
            return null;
        }
    };

    private UrlMapperProvider() {
    }

    @Override
    public Object invoke() {
        return NO_ASSETS;
    }
}
