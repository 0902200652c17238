package app.consent;

/** A node of the UI tree as the animated content names it; the one implementation is UiNode. */
public interface AnimationTarget extends ComposeUiNode {
}
