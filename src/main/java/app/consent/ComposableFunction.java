package app.consent;

/**
 * A composable body with one argument before the composer and the changed bits.
 */
public interface ComposableFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    /** Runs content with argument. */
    static void invoke(Object argument, Composer composer, Function3 content, int changed) {
        content.invoke(argument, composer, changed);
    }

    /** Runs content with value provided; changed's bits 3.. are content's own changed bits. */
    static void call(Composer composer, ProviderValue value, Function2 content, int changed) {
        CompositionLocals.provide(composer, value, content, changed);
    }
}
