package app.consent;

/** A value computed on first use; an implementation gives either get() or getValue(). */
public interface Lazy {
    default Object getValue() {
        return get();
    }

    default Object get() {
        return getValue();
    }
}
