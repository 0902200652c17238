package app.consent;

/** Sizes the node to its children's intrinsic width. */
public class IntrinsicWidthElement extends ModifierElement {
    public IntrinsicWidthElement(Object size, Function1 inspectorInfo) {
        super("intrinsicWidth", size);
    }
}
