package app.consent;

/**
 * A static composition local key.
 */
public final class StaticProvider<T> extends SimpleProvider<T> {
    public StaticProvider(Object defaultValue) {
        super(defaultValue);
    }
}
