package app.consent;

/** A function of no arguments (a click handler, a state factory). */
public interface Callback<R> {
    R invoke();
}
