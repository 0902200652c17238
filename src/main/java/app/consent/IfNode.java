package app.consent;

/**
 * CsDsl parse tree: if (ConditionNode) rule child, then ElseIfNode children, then an optional ElseNode.
 */
public final class IfNode extends RuleNode {
    public IfNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
