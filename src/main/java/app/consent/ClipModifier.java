/*
 * Appends a clip element carrying the shape to the modifier chain.
 */
package app.consent;

/** Clipping to a shape. */
public abstract class ClipModifier {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new ModifierElement("clip", shape));
    }
}
