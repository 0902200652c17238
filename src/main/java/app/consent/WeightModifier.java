package app.consent;

/** Weight in a row or column. */
public abstract class WeightModifier {
    /** Takes the remaining space of the row (fill) or at most it. */
    public static CombinedModifier fill(Modifier modifier, boolean fill) {
        return new CombinedModifier(modifier, new ModifierElement("weight", 1.0f, fill));
    }
}
