package app.consent;

/** A function of one argument; also a Kotlin function of that arity, so Kotlin and kotlinx take it. */
public interface Function1<P1, R> extends UnaryCallback<P1, R>, Invokable1<P1, R>, Func1<P1, R>, kotlin.jvm.functions.Function1<P1, R> {
    @Override
    R invoke(P1 p1);

    /** Runs the predicate on value; the result must be a Boolean. */
    static boolean invokeAsBoolean(Object value, Function1 predicate) {
        return ((Boolean) predicate.invoke(value)).booleanValue();
    }

    /** A single element (such as a modifier element) matches all when the predicate holds for it. */
    static boolean any(Object element, Function1 predicate) {
        return invokeAsBoolean(element, predicate);
    }

    static boolean matches(Object element, Function1 predicate) {
        return invokeAsBoolean(element, predicate);
    }

    static boolean predicateMatches(Object value, Function1 predicate) {
        return invokeAsBoolean(value, predicate);
    }
}
