package app.consent;

/**
 * Runs content with composition locals provided: changed's bits 3.. are content's own bits.
 */
public abstract class LocalProvider {
    public static void provide(Composer composer, Function2 content, ProviderValue[] values, int changed) {
        CompositionLocals.provideAll(composer, values, content, changed);
    }
}
