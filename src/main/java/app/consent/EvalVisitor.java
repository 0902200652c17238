package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates a CsDsl parse tree to a ScriptValue; methods are looked up in registry. The rules for
 * each node kind are in ExprNode.accept.
 */
public final class EvalVisitor extends BaseVisitor<ScriptValue> {
    public final MethodRegistry registry;

    public EvalVisitor(MethodRegistry registry) {
        this.registry = registry;
    }

    /** Value nodes evaluate themselves; the wrapper nodes evaluate to their first rule child. */
    @Override
    public Object visit(ExprNode node) {
        if (node instanceof FunctionNode || node instanceof LiteralNode || node instanceof CallNode || node instanceof StringNode
                || node instanceof IfNode || node instanceof NegativeIntegerNode || node instanceof NotNode
                || node instanceof LogicalNode || node instanceof ParenthesizedNode || node instanceof ComparisonNode) {
            return node.accept(this);
        }
        return super.visit(node);
    }

    /** Pairs the elements of two lists by position, up to the shorter one's length. */
    public static ArrayList zipArgs(List first, List second) {
        int size = Math.min(first.size(), second.size());
        ArrayList pairs = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new Pair(first.get(i), second.get(i)));
        }
        return pairs;
    }

    /** "name(arg, arg" for error messages; the caller closes the parenthesis. */
    public static String describe(String name, List args) {
        StringBuilder builder = new StringBuilder(name).append('(');
        for (int i = 0; i < args.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(args.get(i));
        }
        return builder.toString();
    }

    public static boolean testCondition(ConditionNode condition, EvalVisitor visitor) {
        return Checks.areEqual(BaseVisitor.evaluate(condition, visitor, 0), BoolValue.TRUE);
    }

    public static boolean isTrue(ExprNode node, EvalVisitor visitor) {
        return Checks.areEqual(visitor.visit(node), BoolValue.TRUE);
    }
}
