package app.consent;

/**
 * A composition local key; the key type that the platform locals are declared with.
 */
public class CompositionLocalKey<T> extends ProvidableLocal<T> {
    public CompositionLocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
