package app.consent;

/** A semantics node as content capture reports it: its id and the layout node it describes. */
public class SemanticsNodeInfo {
    public final int id;
    public final LayoutNode layoutNode;

    public SemanticsNodeInfo(int id, LayoutNode layoutNode) {
        this.id = id;
        this.layoutNode = layoutNode;
    }
}
