package app.consent;

/**
 * CsDsl parse tree: one branch of a when: rule child 0 is the value, rule child 1 the result.
 */
public final class CaseNode extends CompositeNode {
    public CaseNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
