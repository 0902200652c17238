package app.consent;

/**
 * A state that can be read; every readable and mutable state is one.
 */
public interface State<T> {
    T getValue();
}
