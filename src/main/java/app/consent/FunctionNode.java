package app.consent;

/**
 * CsDsl parse tree: a when expression: an optional ConditionNode (the subject), CaseNode children, and an optional DefaultCaseNode.
 */
public final class FunctionNode extends RuleNode {
    public FunctionNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
