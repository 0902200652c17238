package app.consent;

/**
 * The JSON configuration the app's CsDsl runtimes are compiled with.
 */
public final class StoreRegistry {
    public static final Store INSTANCE = Store.DEFAULT_SCOPE;

    private StoreRegistry() {
    }
}
