package app.consent;

/** A modifier node told about its layout node's placement and size. */
public interface LayoutObserver {
    /** The node was laid out; coordinates are its coordinates in the window. */
    void onGlobalLayout(Color2 coordinates);

    /** The node's measured size (packed width/height) is now size. */
    void updateSize(long size);
}
