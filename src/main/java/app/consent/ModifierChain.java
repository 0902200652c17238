package app.consent;

/**
 * The nodes that a node's modifier elements produced, linked from head to tail. The stand-in
 * renderer keeps the elements themselves (UiNode.modifier); a chain exists only where node
 * elements were created.
 */
public final class ModifierChain {
    public FocusState2 head;
    public FocusState2 firstNode;

    /** modifier followed by other; the empty modifier on either side drops out. */
    public static Modifier combine(Modifier modifier, Modifier other) {
        return ModifierMerge.merge(modifier, other);
    }
}
