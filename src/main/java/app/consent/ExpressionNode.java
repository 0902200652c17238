package app.consent;

/**
 * CsDsl parse tree: an expression wrapper; it evaluates to its first rule child.
 */
public final class ExpressionNode extends RuleNode {
    public ExpressionNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
