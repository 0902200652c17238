/*
 * Adds a border element to the given modifier, built from the stroke theme and shape with a fixed
 * scale of 1.0 and mode 2.
 */
package app.consent;

public abstract class BorderModifiers {

    public static final Modifier border(Modifier modifier, MenuShadowTheme borderStroke, long shape) {
       Function1 inspectorInfo = DefaultColors.DEFAULT;
       return modifier.then(new BorderElement(
               null,
               borderStroke,
               inspectorInfo,
               1.0F,
               2,
               shape));
    }
}
