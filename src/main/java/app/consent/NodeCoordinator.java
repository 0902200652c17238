package app.consent;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

/** Measures, places and draws one layout node's modifier nodes; keeps what its layer's draw block needs. */
public class NodeCoordinator {
    /** Run when a state read while drawing into the layer changes: the layer is drawn again. */
    public static final Function1<NodeCoordinator, Unit> onCommitAffectingLayer = coordinator -> {
        coordinator.layoutNode.requestRedraw();
        return Unit.INSTANCE;
    };

    public final LayoutNode layoutNode;
    public DrawCanvas drawBlockCanvas;
    public GraphicsLayer drawBlockParentLayer;
    public boolean lastLayerDrawingWasSkipped;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
