package app.consent;

/**
 * The root of the composition local keys: a key identifies one local (by identity) and carries
 * the factory of its default value.
 */
public abstract class ProviderKey<T> {
    public final ValueFactory defaultFactory;

    public ProviderKey(ValueFactory defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
