package app.consent;

/** A node's measured size (width, height in pixels) and its window position. */
public final class LayoutSize {
    public final int width;
    public final int height;
    public final long position;

    public LayoutSize(int width, int height, long position) {
        this.width = width;
        this.height = height;
        this.position = position;
    }
}
