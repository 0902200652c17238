package app.consent;

/**
 * A visitor that walks CsDsl parse trees itself (see BaseVisitor).
 */
public interface TreeVisitor<T> extends NodeVisitor<T> {
    @Override
    Object visit(ExprNode node);
}
