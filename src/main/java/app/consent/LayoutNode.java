package app.consent;

/** A node of the UI tree; the one implementation is UiNode. */
public interface LayoutNode {
    /** Asks for the node to be drawn again; the stand-in renderer draws nothing, so there is nothing to redo. */
    default void requestRedraw() {
    }
}
