package app.consent;

public final class LazyValue<Type> implements ThreadLocalRef<Type> {
    public final ThreadLocalRef<Type> delegate;

    public LazyValue(ThreadLocalRef<Type> delegate) {
        this.delegate = delegate;
    }

    /**
     * Unlike createLazy, this resolves through the common registry instead of the provider
     * registry.
     */
    public static LazyValue createDefaultLazy(int size) {
        return new LazyValue(new SizedLazy(size));
    }

    /**
     * Casts the resolved value, so a value of another type throws ClassCastException.
     */
    public static DataChangeTracker getTypedValue(LazyValue lazyValue) {
        return (DataChangeTracker) lazyValue.delegate.get();
    }

    @Override
    public final Type get() {
        return (Type) getValue(this);
    }

    public static Object getValue(LazyValue lazyValue) {
        return lazyValue.delegate.get();
    }
}
