package app.consent;

/**
 * A composition local key that values can be provided for, as the image loading code names it.
 */
public class ProvidableLocal<T> extends LocalKey<T> {
    public ProvidableLocal(Object defaultValue) {
        super(defaultValue);
    }
}
