package app.consent;

/**
 * The configuration a JSON format is made with (StoreFactory.create). DEFAULT_SCOPE is the app's
 * only one: unknown keys are ignored.
 */
public final class Store {
    public static final Store DEFAULT_SCOPE = new Store(true);

    public final boolean ignoreUnknownKeys;

    public Store(boolean ignoreUnknownKeys) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
    }
}
