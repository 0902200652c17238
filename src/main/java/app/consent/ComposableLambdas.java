package app.consent;

/**
 * Remembers composable lambdas per call site and provides locals around them.
 */
public abstract class ComposableLambdas {
    public static ComposableLambda remember(Composer composer, Object body, int key) {
        return Remembers.remember(composer, body, key);
    }

    public static ComposableLambda rememberLambda(Composer composer, Object body, int key) {
        return Remembers.remember(composer, body, key);
    }

    public static ComposableLambda create(Composer composer, Object body, int key) {
        return Remembers.remember(composer, body, key);
    }

    /** Runs the remembered body (key identifies the call site) with value provided. */
    public static void provide(Composer composer, ProviderValue value, Object body, int key) {
        Remembers.update(composer, value, body, key);
    }
}
