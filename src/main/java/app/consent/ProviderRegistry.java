package app.consent;

/**
 * Provides graph values to the lazies (IntCapacityLazy).
 */
public final class ProviderRegistry {
    private ProviderRegistry() {
    }

    public static Object provide(int id) {
        return GlobalRegistry.get().resolve(id);
    }
}
