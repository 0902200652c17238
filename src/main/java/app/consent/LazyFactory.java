package app.consent;

public abstract class LazyFactory {
    /**
     * The size is the key used to provide the value on the first get.
     */
    public static final <Type> LazyValue<Type> createLazy(int size) {
        return new LazyValue<>(new IntCapacityLazy(size));
    }

    /** A lazy value computed by the initializer on first read (see SyncLazy). */
    public static final <Type> ValueHolder<Type> lazy(LazyMode mode, Object initializer) {
        return new SyncLazy<>(mode, initializer);
    }
}
