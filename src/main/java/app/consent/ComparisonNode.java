package app.consent;

/**
 * CsDsl parse tree: left and right rule children compared by operator (10 ==, 11 >, 12 >=, 17 <, 18 <=, 21 !=).
 */
public final class ComparisonNode extends RuleNode {
    public Token operator;

    public ComparisonNode(CompositeNode parentNode, int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
