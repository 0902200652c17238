package app.consent;

/** Padding given as padding values. */
public class PaddingElement extends ModifierElement {
    public PaddingElement(Object padding, Object inspectorInfo) {
        super("padding", padding);
    }
}
