package app.consent;

/** Draws a shadow under the node's shape. */
public class ShadowElement extends ModifierElement {
    public ShadowElement(Object shape, long ambientColor, long spotColor, boolean clip) {
        super("shadow", shape, ambientColor, spotColor, clip);
    }
}
