package app.consent;

/**
 * A lazy value guarded by one lock (SyncLazy in SYNCHRONIZED mode).
 */
public final class LazyValueHolder<T> extends SyncLazy<T> {
    public LazyValueHolder(Object initializer) {
        super(LazyMode.SYNCHRONIZED, initializer);
    }
}
