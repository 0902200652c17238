package app.consent;

/** The modifier node of a graphics layer block: its content is placed in a layer set up by layerBlock. */
public final class LayerBlockNode {
    public Function1 layerBlock;

    public LayerBlockNode(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
