package app.consent;

/**
 * A composable body taking only the composer and the changed bits.
 */
public interface ComposableContent<P1, P2, R> extends Function2<P1, P2, R> {
    static void invokeContent(Composer composer, Function2 content, int changed) {
        content.invoke(composer, changed);
    }
}
