package app.consent;

/** Expands the composed elements of a modifier in its own group (see ComposedModifiers). */
public abstract class ModifierMaterializer {
    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) ComposedModifiers.ensureComposedScoped(composer, modifier);
    }
}
