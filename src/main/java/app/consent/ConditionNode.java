package app.consent;

/**
 * CsDsl parse tree: the condition of an if, else-if or when; its rule child is the tested expression. Not a RuleNode itself, so a parent's getChild(RuleNode.class, 0) skips it.
 */
public final class ConditionNode extends CompositeNode {
    public ConditionNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
