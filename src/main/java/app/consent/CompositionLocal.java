package app.consent;

/**
 * A composition local key as some bodies name it; every key is a LocalKey.
 */
public interface CompositionLocal<T> {
}
