package app.consent;

/** Draws a border around the node's shape. */
public class BorderElement extends ModifierElement {
    public BorderElement(Object brush, Object stroke, Object inspectorInfo, float width, int kind, long color) {
        super("border", brush, stroke, width, color);
    }
}
