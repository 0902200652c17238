package app.consent;

/** A static composition local key also usable as a ProvidableKey. */
public class StaticProvidableKey<T> extends SimpleProvider<T> implements ProvidableKey<T> {
    public StaticProvidableKey(Object defaultValue) {
        super(defaultValue);
    }
}
