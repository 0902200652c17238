package app.consent;

/** Small modifier helpers. */
public abstract class ModifierHelpers {
    /** The modifier with its composed elements expanded. */
    public static Modifier applyDefaults(Composer composer, Modifier modifier) {
        return ComposedModifiers.ensureComposed(composer, modifier);
    }

    /** The modifier followed by padding of the given values. */
    public static Modifier applyInsets(Modifier modifier, Object insets) {
        return modifier.then(new PaddingElement(insets, DefaultColors.DEFAULT));
    }
}
