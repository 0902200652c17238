package app.consent;

/**
 * The coordinates of a laid-out node: its size (packed width/height, as Size2 packs it), its
 * position in the window and its parent's coordinates.
 */
public interface Color2 {
    /** Packed size: width in the high 32 bits, height in the low 32 bits. */
    long size();

    /** The window position (packed float x/y, as Offset packs it) of a position local to this node. */
    long localToWindow(long relativeToLocal);

    /** The coordinates of the parent node; null at the root. */
    Color2 parent();

    /** This node's origin in the window, packed. */
    static long pack(Color2 coordinates) {
        return coordinates.localToWindow(0L);
    }
}
