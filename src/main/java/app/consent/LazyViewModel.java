package app.consent;

/**
 * A view model got on first use from the owner's store, made by the owner's factory with the
 * owner's creation extras when the store has none of its class yet. The producers are the
 * activity's lambdas for the store, the factory and the extras, in that order; the two first are
 * also told apart by what they produce.
 */
public final class LazyViewModel<VM> implements ValueHolder<VM>, Lazy {
    public final Object storeProducer;
    public final Object factoryProducer;
    public final Object extrasProducer;
    public final KClass viewModelClass;
    public VM cached;

    public LazyViewModel(Object storeProducer, Object factoryProducer, Object extrasProducer, KClass viewModelClass) {
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
        this.viewModelClass = viewModelClass;
    }

    static Object produce(Object producer) {
        if (producer == null) {
            return null;
        }
        if (producer instanceof Function0) {
            return ((Function0) producer).invoke();
        }
        if (producer instanceof Action) {
            return ((Action) producer).invoke();
        }
        if (producer instanceof Callback) {
            return ((Callback) producer).invoke();
        }
        return producer;
    }

    @Override
    public final VM getValue() {
        VM viewModel = cached;
        if (viewModel == null) {
            Object first = produce(storeProducer);
            Object second = produce(factoryProducer);
            ViewModelStore store;
            Object factory;
            if (first instanceof ViewModelStore) {
                store = (ViewModelStore) first;
                factory = second;
            } else {
                store = (ViewModelStore) second;
                factory = first;
            }
            CreationExtras extras = (CreationExtras) produce(extrasProducer);
            viewModel = (VM) new ViewModelHolder(extras, store, (ViewModelProviderFactory) factory).get(viewModelClass);
            cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public final boolean isReady() {
        return cached != null;
    }

    public final boolean isInitialized() {
        return cached != null;
    }
}
