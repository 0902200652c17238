package app.consent;

/** A function of one argument. */
public interface Func1<P1, R> {
    R invoke(P1 p1);
}
