package app.consent;

/**
 * Remembers a composable lambda per call site (key), swapping its body on later passes.
 */
public abstract class ComposeCache {
    public static ComposableLambda remember(Composer composer, Object body, int key) {
        return Remembers.remember(composer, body, key);
    }
}
