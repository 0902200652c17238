package app.consent;

/**
 * A node that a modifier element creates, linked in its layout node's chain (ModifierChain):
 * kindSet tells what it does (bit 8: semantics), aggregateKindSet what it and the nodes after it do.
 * The stand-in renderer creates none; the chain classes keep the shape the node walkers read.
 */
public abstract class FocusState2 {
    public int kindSet;
    public int aggregateKindSet;
    public FocusState2 parent;
    public FocusState2 child;
    public boolean attached;
    /** The next node that this node delegates to, or null. */
    public FocusState2 nextDelegate;
    /** The node itself, as the delegating nodes reach it. */
    public FocusState2 node = this;
}
