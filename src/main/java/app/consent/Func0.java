package app.consent;

/** A function of no arguments. */
public interface Func0<R> {
    R invoke();
}
