package app.consent;

/**
 * CsDsl parse tree: a minus sign and an int token (type 1).
 */
public final class NegativeIntegerNode extends RuleNode {
    public NegativeIntegerNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
