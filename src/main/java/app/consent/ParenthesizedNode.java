package app.consent;

/**
 * CsDsl parse tree: an expression in parentheses; its rule child.
 */
public final class ParenthesizedNode extends RuleNode {
    public ParenthesizedNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
