package app.consent;

/** Drawing of a node's layers: the layer being drawn and the node whose draw context is used. */
public final class LayerContext {
    /** A node that draws: its draw context. */
    public static final class Node {
        public final DrawStateBase drawState;

        public Node(DrawStateBase drawState) {
            this.drawState = drawState;
        }
    }

    public final Node node;
    public LayerScope currentLayer;

    public LayerContext(Node node) {
        this.node = node;
    }
}
