package app.consent;

/** A function of no arguments; also a Kotlin function of that arity, so Kotlin and kotlinx take it. */
public interface Function0<R> extends Func0<R>, Invokable0<R>, Callback<R>, kotlin.jvm.functions.Function0<R> {
    @Override
    R invoke();

    /** Runs the function and returns its result as a float; the result must be a Number. */
    static float invokeAsFloat(Function0<?> function) {
        return ((Number) function.invoke()).floatValue();
    }
}
