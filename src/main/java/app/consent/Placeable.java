package app.consent;

/** A measured child: its size (mainSize along the row or column) and the data its parent reads. */
public class Placeable {
    public int width;
    public int height;
    public int mainSize;
    public int crossSize;
    public Object parentData;

    public Object getParentData() {
        return parentData;
    }

    /** Where placeable goes for the packed offset relative to the scope's start edge (the renderer mirrors nothing): the offset. */
    public static long relativeOffset(Object scope, Placeable placeable, long offset) {
        return offset;
    }

    /** The packed position (x high, y low) this placeable was last placed at, its z-index and layer block. */
    public long position;
    public float zIndex;
    public Function1 layerBlock;

    /** Places this at the packed position, drawn in a layer that layerBlock configures. */
    public void placeWithLayer(Function1 layerBlock, float zIndex, long position) {
        this.layerBlock = layerBlock;
        this.zIndex = zIndex;
        this.position = position;
    }
}
