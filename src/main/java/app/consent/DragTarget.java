package app.consent;

/** A node that can receive drag-and-drop events inside its bounds. */
public interface DragTarget extends TraversableNode {
    /** Whether the packed position (x in the high 32 bits, y in the low, as float bits) lies inside this target. */
    boolean contains(long position);
}
