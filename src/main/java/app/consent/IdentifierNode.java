package app.consent;

/**
 * CsDsl parse tree: the argument list of a call; its rule children are the arguments.
 */
public final class IdentifierNode extends CompositeNode {
    public IdentifierNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
