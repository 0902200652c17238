package app.consent;

public abstract class ContentKeys {
    /**
     * A single key, created at class load with a fixed default.
     */
    public static final ProviderBase<SlotFactoryPair> contentKey = ProviderFactory.providerOfDefault(ContentKeyDefault.INSTANCE);

    /** The same key as the composition local key that image code reads. */
    public static final CompositionLocalKey<SlotFactoryPair> LocalSlotFactory = (CompositionLocalKey<SlotFactoryPair>) contentKey;
}
