package app.consent;

/**
 * The graphics layer of a node: the shape and clip its layer block set last. The block writes into
 * sharedScope, from which the coordinator takes the values.
 */
public final class LayerCoordinator {
    public static final LayerScope sharedScope = new LayerScope();

    public final LayoutNode layoutNode;
    public Shape shape;
    public boolean clip;
    /** Whether the layer block has run once. */
    public boolean initialized;

    public LayerCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
