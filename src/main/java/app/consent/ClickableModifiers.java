/*
 * Appends a ClickableData element to the end of the given modifier chain.
 */
package app.consent;

/** Click semantics. */
public abstract class ClickableModifiers {
    public static Modifier clickable(Modifier modifier, ClickableData data, boolean mergeDescendants) {
        return modifier.then(data);
    }
}
