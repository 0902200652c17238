package app.consent;

/**
 * CsDsl parse tree: else: the branch as rule child.
 */
public final class ElseNode extends CompositeNode {
    public ElseNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
