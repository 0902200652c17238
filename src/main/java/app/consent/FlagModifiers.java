package app.consent;

/** Semantics flags on a modifier. */
public abstract class FlagModifiers {
    /** Marks the node as a heading (flag true) or merges nothing (false). */
    public static Modifier withFlag(Modifier modifier, boolean mergeDescendants) {
        return modifier.then(new SemanticsElement(null, mergeDescendants));
    }
}
