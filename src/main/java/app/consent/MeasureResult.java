package app.consent;

/** The size that a layout measured and the block that places its children. */
public class MeasureResult {
    public final int width;
    public final int height;
    public final Function1 placementBlock;

    public MeasureResult(int width, int height, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.placementBlock = placementBlock;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
