package app.consent;

/** A node of the semantics tree: its id and the layout node it describes (null once detached). */
public class SemanticsNode {
    public final int id;
    public UiNode layoutNode;

    public SemanticsNode(int id, UiNode layoutNode) {
        this.id = id;
        this.layoutNode = layoutNode;
    }
}
