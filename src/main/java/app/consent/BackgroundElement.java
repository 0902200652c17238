package app.consent;

/** Fills the node's shape with a colour or brush. */
public class BackgroundElement extends ModifierElement {
    public BackgroundElement(Object brush, Object shape, Object inspectorInfo, float alpha, int kind, long color) {
        super("background", brush, shape, alpha, color);
    }
}
