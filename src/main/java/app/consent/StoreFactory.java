package app.consent;

/**
 * Makes a JSON format from another one and a configuration (Store.DEFAULT_SCOPE).
 */
public final class StoreFactory {
    private StoreFactory() {
    }

    public static StoreSerializers create(StoreSerializers from, Store configuration) {
        return new StoreSerializers(configuration != null ? configuration.ignoreUnknownKeys : from.ignoreUnknownKeys);
    }
}
