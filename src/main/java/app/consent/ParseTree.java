package app.consent;

/**
 * A node of a CsDsl parse tree: rule nodes (ExprNode) and token leaves (TerminalLeaf).
 */
public interface ParseTree {
    <T> T accept(NodeVisitor<? extends T> visitor);

    String getText();
}
