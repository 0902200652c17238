package app.consent;

/** Modifier helpers of the prompt container. */
public abstract class ComposeSizing {
    /** The modifier with its composed elements expanded. */
    public static Modifier applyComposed(Composer composer, Modifier modifier) {
        return ComposedModifiers.ensureComposed(composer, modifier);
    }
}
