package app.consent;

/** A function of no arguments. */
public interface Invokable0<R> {
    R invoke();
}
