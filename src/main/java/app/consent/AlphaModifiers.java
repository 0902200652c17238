package app.consent;

/** Opacity. */
public abstract class AlphaModifiers {
    /** The content drawn at alpha (1: opaque, the modifier as it is). */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return alpha == 1.0f ? modifier : modifier.then(new ModifierElement("alpha", alpha));
    }
}
