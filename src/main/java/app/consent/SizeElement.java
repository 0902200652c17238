package app.consent;

/** Bounds the node's size (min width, min height, max width, max height). */
public class SizeElement extends ModifierElement {
    public SizeElement(Function1 inspectorInfo, float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super("size", minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }

    /** A size element of another kind (a fill), named name with its values. */
    protected SizeElement(String name, Object... values) {
        super(name, values);
    }
}
