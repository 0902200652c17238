package app.consent;

/**
 * CsDsl parse tree: a literal; its rule child is a StringNode or NegativeIntegerNode.
 */
public final class LiteralNode extends RuleNode {
    public LiteralNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
