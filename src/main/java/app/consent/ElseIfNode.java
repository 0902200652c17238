package app.consent;

/**
 * CsDsl parse tree: else if: a ConditionNode and the branch as rule child.
 */
public final class ElseIfNode extends CompositeNode {
    public ElseIfNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
