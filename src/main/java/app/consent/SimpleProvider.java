package app.consent;

/**
 * A static composition local key: its provided values carry no policy and can't be overridden.
 */
public class SimpleProvider<T> extends CompositionLocalKey<T> {
    public SimpleProvider(Object defaultValue) {
        super(defaultValue);
    }
}
