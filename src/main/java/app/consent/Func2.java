package app.consent;

/** A function of two arguments. */
public interface Func2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);

    /** Runs composable content: content(composer, changed). */
    static void invokeComposable(Object composer, Func2 content, int changed) {
        content.invoke(composer, Integer.valueOf(changed));
    }
}
