package app.consent;

/**
 * A reference to the type T, as component specs name the value type they render (a KClass is
 * one).
 */
public interface TypeRef<T> {
}
