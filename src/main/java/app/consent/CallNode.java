package app.consent;

/**
 * CsDsl parse tree: a method call: a MethodNameNode and an IdentifierNode with the arguments.
 */
public final class CallNode extends RuleNode {
    public CallNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
