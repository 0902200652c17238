/*
 * Forwards to CompositionLocals so content runs with one provided value or an array of them; the
 * changed word is passed on as given, never altered here.
 */
package app.consent;

/**
 * Runs content with composition locals provided: changed's bits 3.. are content's own bits.
 */
public abstract class ComposeInvoker {
    public static void provide(Composer composer, ProviderValue value, Function2 content, int changed) {
        CompositionLocals.provide(composer, value, content, changed);
    }

    public static void provideAll(Composer composer, Function2 content, ProviderValue[] values, int changed) {
        CompositionLocals.provideAll(composer, values, content, changed);
    }

    /**
     * Identical to provideAll: values and content swap places when forwarded, so callers may use
     * either name.
     */
    public static void invoke(Composer composer, Function2 content, ProviderValue[] values, int changed) {
        CompositionLocals.provideAll(composer, values, content, changed);
    }
}
