package app.consent;

/**
 * Gets view models from one store: the one kept under the class's key, or a new one made by the
 * factory with the extras and kept in the store.
 */
public final class ViewModelHolder {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public final CreationExtras extras;
    public final ViewModelStore store;
    public final ViewModelProviderFactory factory;

    /** The store is given either as a ViewModelStore or as its owner. */
    public ViewModelHolder(CreationExtras extras, Object store, ViewModelProviderFactory factory) {
        this.extras = extras != null ? extras : EmptyStore.INSTANCE;
        this.store = store instanceof ViewModelStore ? (ViewModelStore) store
                : ((ViewModelStoreOwner) store).getViewModelStore();
        this.factory = factory != null ? factory : NoOpStore.INSTANCE;
    }

    public final <T> T get(KClass modelClass) {
        return (T) get((Class<T>) modelClass.jClass);
    }

    public final <T> T get(Class<T> modelClass) {
        String key = DEFAULT_KEY + ":" + modelClass.getCanonicalName();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        T created = factory.create(modelClass, extras);
        store.put(key, (ViewModel) created);
        return created;
    }
}
