package app.consent;

/** Draws a border of a brush around the node's shape. */
public class BorderModifier extends ModifierElement {
    public BorderModifier(Object brush, Object shape, float width) {
        super("border", brush, shape, width);
    }
}
