package app.consent;

/**
 * The key of a coroutine context element.
 */
public interface ContextKey<E> {
}
