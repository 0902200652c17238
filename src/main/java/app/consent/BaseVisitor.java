package app.consent;

/**
 * Base of the tree visitors. By default a node evaluates to its first rule child, which is how
 * the wrapper nodes (program, statement, expression, condition) are evaluated.
 */
public abstract class BaseVisitor<T> implements TreeVisitor<T> {

    @Override
    public Object visit(ExprNode node) {
        return node instanceof CompositeNode ? evaluate((CompositeNode) node, this, 0) : null;
    }

    /**
     * Evaluates the rule child at index (counting rule children only) of node. A missing node or
     * child gives FALSE, like an if without a matching branch.
     */
    public static Object evaluate(CompositeNode node, TreeVisitor visitor, int index) {
        RuleNode child = node != null ? node.getChild(RuleNode.class, index) : null;
        if (child == null) {
            return BoolValue.FALSE;
        }
        return child.accept(visitor);
    }
}
