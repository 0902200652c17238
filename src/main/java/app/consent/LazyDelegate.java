package app.consent;

/**
 * Something that hands out a value when asked; the lazies and the injected references of the
 * object graph are all of this kind.
 */
public interface LazyDelegate<T> {
    T get();
}
