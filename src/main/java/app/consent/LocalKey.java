package app.consent;

/**
 * A composition local key: composition locals map keys to provided values, and a key that no
 * enclosing provider sets reads as its default.
 */
public class LocalKey<T> extends ProviderBase<T> implements CompositionLocal<T> {
    final ValueFactory defaults;

    public LocalKey(Object defaultValue) {
        this(new ValueFactory(defaultValue));
    }

    LocalKey(ValueFactory defaults) {
        super(defaults);
        this.defaults = defaults;
    }

    /** The value read where no provider sets this key; scope is the locals in force there. */
    public final T defaultValue(CompositionLocals scope) {
        return (T) defaults.get(scope);
    }
}
