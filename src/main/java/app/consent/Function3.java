package app.consent;

/** A function of three arguments; also a Kotlin function of that arity, so Kotlin and kotlinx take it. */
public interface Function3<P1, P2, P3, R> extends TernaryCallback<P1, P2, P3, R>, kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    /** Runs composable content that takes one value: content(value, composer, changed). */
    static void A00(Object value, Object composer, Function3 content, int changed) {
        content.invoke(value, composer, Integer.valueOf(changed));
    }

    static void call(Object value, Object composer, Function3 content, int changed) {
        content.invoke(value, composer, Integer.valueOf(changed));
    }

    static void invokeComposable(Object value, Object composer, Function3 content, int changed) {
        content.invoke(value, composer, Integer.valueOf(changed));
    }

    static void invokeContent(Object value, Object composer, Function3 content, int changed) {
        content.invoke(value, composer, Integer.valueOf(changed));
    }
}
