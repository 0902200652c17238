package app.consent;

/** Makes a composition local key from its default (see ProviderFactory.providerOfDefault). */
public abstract class LocalKeyFactory extends ProviderFactory {
    public static <T> StateProvider<T> create(Object defaultValue) {
        return providerOfDefault(defaultValue);
    }
}
