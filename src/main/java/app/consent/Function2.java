package app.consent;

/** A function of two arguments; also a Kotlin function of that arity, so Kotlin and kotlinx take it. */
public interface Function2<P1, P2, R> extends Invokable2<P1, P2, R>, Func2<P1, P2, R>, BiAction<P1, P2, R>, BiOperation<P1, P2, R>,
        kotlin.jvm.functions.Function2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    /** Runs composable content: content(composer, changed). */
    static void invokeComposable(Object composer, Function2 content, int changed) {
        content.invoke(composer, Integer.valueOf(changed));
    }

    static void call(Object composer, Function2 content, int changed) {
        content.invoke(composer, Integer.valueOf(changed));
    }

    static void invokeContent(Object composer, Function2 content, int changed) {
        content.invoke(composer, Integer.valueOf(changed));
    }
}
