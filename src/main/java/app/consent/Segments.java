/*
 * Appends a size element to a modifier chain. width puts the value in both width slots and NaN in
 * both height slots, and height does the reverse.
 */
package app.consent;

/** Size modifiers as the section composables name them. */
public abstract class Segments {
    public static final Placement bothSizeModifier = MenuLayoutModifiers.bothSizeModifier;

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(DefaultColors.DEFAULT, width, Float.NaN, width, Float.NaN, true));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(DefaultColors.DEFAULT, Float.NaN, height, Float.NaN, height, true));
    }
}
