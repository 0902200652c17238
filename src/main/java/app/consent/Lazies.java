package app.consent;

/**
 * Makes and reads lazy values (SyncLazy).
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> SyncLazy<T> create(LazyMode mode, Object initializer) {
        return new SyncLazy<>(mode, initializer);
    }

    public static <T> SyncLazy<T> lazy(LazyMode mode, Object initializer) {
        return new SyncLazy<>(mode, initializer);
    }

    /** The value of a lazy, provider or injected reference (see Injection.resolve). */
    public static Object get(Object lazy) {
        return Injection.resolve(lazy);
    }
}
