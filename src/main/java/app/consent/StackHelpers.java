package app.consent;

/** Putting nodes on a NodeStack. */
public abstract class StackHelpers {

    /** Pushes node (when there is one) and returns null, the caller's node now being on the stack. */
    public static <T> T pushAndClear(NodeStack stack, Object node) {
        if (node != null) {
            stack.add(node);
        }
        return null;
    }
}
