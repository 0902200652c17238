package app.consent;

/**
 * CsDsl parse tree: the else branch of a when: its rule child is the result.
 */
public final class DefaultCaseNode extends CompositeNode {
    public DefaultCaseNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
