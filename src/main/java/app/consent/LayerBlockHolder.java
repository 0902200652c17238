package app.consent;

/** A layout whose content is placed in a graphics layer set up by layerBlock (run on the layer's LayerScope). */
public final class LayerBlockHolder {
    public final Function1 layerBlock;

    public LayerBlockHolder(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
