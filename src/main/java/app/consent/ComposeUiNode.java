package app.consent;

/** A node of the UI tree as the node factories name it; the one implementation is UiNode. */
public interface ComposeUiNode extends LayoutNode {
}
