package app.consent;

/** Bounds the node's size (min width, min height, max width, max height). */
public class SurfaceModifier extends ModifierElement {
    public SurfaceModifier(Function1 inspectorInfo, float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super("size", minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }
}
