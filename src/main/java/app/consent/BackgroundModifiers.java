/*
 * Appends a BackgroundElement that fills a rectangle with the BACKGROUND colour at full alpha.
 */
package app.consent;

/** The theme's background behind a modifier. */
public abstract class BackgroundModifiers {
    public static Modifier background(Composer composer, Modifier modifier) {
        return modifier.then(new BackgroundElement(null, Shapes.RECTANGLE, DefaultColors.DEFAULT, 1.0f, 1, ComposeColor.BACKGROUND));
    }
}
