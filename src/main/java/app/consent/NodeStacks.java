package app.consent;

/** Taking nodes off a NodeStack. */
public abstract class NodeStacks {

    /** The last node added, removed from the stack; null for no stack or an empty one. */
    public static <T> T pop(NodeStack stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return (T) stack.remove(stack.size() - 1);
    }
}
