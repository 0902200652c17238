package app.consent;

/** A composition local key that a provider can set (read with CompositionLocalReader). */
public interface ProvidableKey<T> {
}
