package app.consent;

/** A node of the UI tree; the one implementation is UiNode. */
public interface LayoutNode {
}
