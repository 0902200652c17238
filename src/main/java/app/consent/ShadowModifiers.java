package app.consent;

/** Shadow and clipping modifiers. */
public abstract class ShadowModifiers {
    /** Clips the content to the node's bounds (clip true) or not. */
    public static Modifier modifierShadow(Modifier modifier, boolean clip) {
        return clip ? modifier.then(new ModifierElement("clipToBounds")) : modifier;
    }

    public static Modifier shadow(Modifier modifier, Shape shape) {
        return modifier.then(new ShadowElement(shape, ComposeColor.Black, ComposeColor.Black, false));
    }
}
