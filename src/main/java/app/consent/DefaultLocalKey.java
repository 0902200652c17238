package app.consent;

/** A composition local whose default comes from a factory (which may throw: "must be provided"). */
public class DefaultLocalKey<T> extends CompositionLocalKey<T> {
    public DefaultLocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
