package app.consent;

/** The focus target node of a layout node: its focus state and the scope its animations run in. */
public class FocusNode {
    public FocusState2 focusState;
    public FocusTarget target;
    public Animation animation;
    /** Whether focus may land on this node; a traversal skips the subtree of one that can't. */
    public boolean focusable = true;
    public final LayoutMetrics metrics = new LayoutMetrics();

    public Animation getAnimation() {
        return animation;
    }
}
