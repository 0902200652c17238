package app.consent;

/**
 * CsDsl parse tree: left and right rule children joined by operator (type 6 and, 22 or).
 */
public final class LogicalNode extends RuleNode {
    public Token operator;

    public LogicalNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
