package app.consent;

/** A function of one argument. */
public interface UnaryCallback<P1, R> {
    R invoke(P1 p1);
}
