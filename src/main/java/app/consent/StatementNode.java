package app.consent;

/**
 * CsDsl parse tree: a statement; its child is the expression it evaluates to.
 */
public final class StatementNode extends RuleNode {
    public StatementNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
