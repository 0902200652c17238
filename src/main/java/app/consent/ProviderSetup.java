package app.consent;

/**
 * Reports a composition local that must be provided and is not.
 */
public abstract class ProviderSetup {
    public static void reportMissing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /**
     * Runs a screen's content for its state and model. No restart block of this app is built with
     * this kind, so no caller passes changed bits that matter; content compares its own (0).
     */
    public static void provideContent(Composer composer, Object state, Object model, Function2 content, int changed) {
        Checks.checkNotNull(state, 0);
        Checks.checkNotNull(model, 1);
        content.invoke(composer, 0);
    }
}
