package app.consent;

/**
 * CsDsl parse tree: the whole script; its one child is the StatementNode.
 */
public final class ProgramNode extends RuleNode {
    public ProgramNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
