package app.consent;

/** Shadows given by their parameters. */
public abstract class ModifierShadow {
    public static Modifier shadow(Modifier modifier, Object args) {
        return modifier.then(new ModifierElement("shadow", args));
    }
}
