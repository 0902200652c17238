package app.consent;

/**
 * Gets a view model from a store, made by the factory with the extras when the store has none of
 * its class (see ViewModelHolder).
 */
public final class ViewModelLookup {
    public final ViewModelHolder holder;

    public ViewModelLookup(ViewModelProviderFactory factory, ViewModelStore store, CreationExtras extras) {
        this.holder = new ViewModelHolder(extras, store, factory);
    }

    /** The view model of a class given as a KClass or a Class. */
    public final <T> T get(Object modelClass) {
        Class<T> type = modelClass instanceof KClass ? (Class<T>) ((KClass) modelClass).jClass : (Class<T>) modelClass;
        return holder.get(type);
    }
}
