package app.consent;

/**
 * Makes composition local keys from a default (a Function0 computing the value read where nothing
 * is provided) and, for dynamic ones, an equality policy.
 */
public abstract class ProviderFactory {
    public static <T> StaticProvider<T> staticLocal(Object defaultValue) {
        return new StaticProvider<>(defaultValue);
    }

    public static <T> StateProvider<T> providerOfDefault(Object defaultValue) {
        return new StateProvider<>(defaultValue);
    }

    public static <T> StateProvider<T> createProvider(Object policy, Object defaultValue) {
        return CompositionLocals.create(policy, defaultValue);
    }

    public static <T> StateProvider<T> providerOf(Object policy, Object defaultValue) {
        return CompositionLocals.create(policy, defaultValue);
    }
}
