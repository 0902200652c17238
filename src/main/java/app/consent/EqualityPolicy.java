package app.consent;

/**
 * Decides whether a new state or local value equals the old one.
 */
public interface EqualityPolicy<T> {
    boolean isEqual(T a, T b);
}
