package app.consent;

/** Expands composed modifiers (ComposedModifiers) as the surfaces name it. */
public abstract class SaveableModifiers {
    public static Modifier ensureComposedScoped(Composer composer, Modifier modifier) {
        return ComposedModifiers.ensureComposedScoped(composer, modifier);
    }
}
