package app.consent;

/** A function of five arguments; also a Kotlin function of that arity, so Kotlin and kotlinx take it. */
public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
