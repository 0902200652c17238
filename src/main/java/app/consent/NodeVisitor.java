/*
 * Visitor callback that ExprNode.accept invokes with the node it dispatches.
 */
package app.consent;

public interface NodeVisitor<T> {
    Object visit(ExprNode node);
}
