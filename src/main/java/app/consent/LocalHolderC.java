package app.consent;

/**
 * The composition local that carries the saveable-state store (KeyValueStore) of the enclosing
 * content; without a provider a read yields null.
 */
public abstract class LocalHolderC {
    public static final ProviderBase<KeyValueStore> LocalFlag = new StaticProvider<>(NullDefaultFactory.INSTANCE);
}
