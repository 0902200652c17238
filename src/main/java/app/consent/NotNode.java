package app.consent;

/**
 * CsDsl parse tree: logical not of its rule child.
 */
public final class NotNode extends RuleNode {
    public NotNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
