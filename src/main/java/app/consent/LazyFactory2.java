/*
 * Wraps an initializer and its lock mode in a SyncLazy and returns it as a ValueHolder; create and
 * lazy build the same thing.
 */
package app.consent;

/**
 * Makes lazy values (SyncLazy) from an initializer.
 */
public final class LazyFactory2 {
    private LazyFactory2() {
    }

    public static <T> ValueHolder<T> create(LazyMode mode, Object initializer) {
        return new SyncLazy<>(mode, initializer);
    }

    public static <T> ValueHolder<T> lazy(LazyMode mode, Object initializer) {
        return new SyncLazy<>(mode, initializer);
    }
}
