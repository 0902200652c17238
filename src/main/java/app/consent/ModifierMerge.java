/*
 * Concatenates two modifier chains without wrapping empty ones.
 */
package app.consent;

/** Joins two modifier chains. */
public abstract class ModifierMerge {
    public static Modifier merge(Modifier modifier, Modifier other) {
        // Checked first, so merge(null, null) returns null and two empty modifiers return the left
        // one.
        if (other == null || other == Modifier.Companion) {
            return modifier;
        }
        if (modifier == null || modifier == Modifier.Companion) {
            return other;
        }
        return new CombinedModifier(modifier, other);
    }
}
