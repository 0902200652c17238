/*
 * Forwards to BorderModifiers.border with the shape and packed colour unchanged.
 */
package app.consent;

/** Borders. */
public abstract class ComposeBorder {
    public static Modifier border(Modifier modifier, MenuShadowTheme shape, long color) {
        return BorderModifiers.border(modifier, shape, color);
    }
}
