package app.consent;

/**
 * CsDsl parse tree: one literal token: type 1 int, 2 bool, 3 quoted string.
 */
public final class StringNode extends RuleNode {
    public StringNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
