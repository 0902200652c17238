package app.consent;

public final class LazyValue<Type> implements ThreadLocalRef<Type> {
    public final ThreadLocalRef<Type> delegate;
    /** The same reference as delegate, under the name some callers read. */
    public final ThreadLocalRef<Type> provider;

    public LazyValue(ThreadLocalRef<Type> delegate) {
        this.delegate = delegate;
        this.provider = delegate;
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

    /** The resolved value as the performance-marker tracker. */
    public static DataChangeTracker getTracker(LazyValue lazyValue) {
        return (DataChangeTracker) lazyValue.delegate.get();
    }

    /** The resolved value, uncast. */
    public static Object resolve(LazyValue lazyValue) {
        return lazyValue.delegate.get();
    }

    @Override
    public final Type get() {
        return (Type) getValue(this);
    }

    public static Object getValue(LazyValue lazyValue) {
        return lazyValue.delegate.get();
    }
}
