package app.consent;

/**
 * A lazily computed value (see SyncLazy).
 */
public interface LazyHolder<T> extends ValueHolder<T> {
}
