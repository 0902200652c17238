/*
 * Appends a BackgroundElement that fills the given shape with the given colour at full alpha, with
 * no brush.
 */
package app.consent;

/** Background modifiers. */
public abstract class Backgrounds {
    public static Modifier background(Modifier modifier, Shape shape, long color) {
        return modifier.then(new BackgroundElement(null, shape, DefaultColors.DEFAULT, 1.0f, 1, color));
    }
}
