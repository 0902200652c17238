package app.consent;

/** The owner's observer of state reads made while measuring, laying out and drawing nodes. */
public final class SnapshotObserver {
    public final StateObserver stateObserver = new StateObserver();

    /** Runs blocks for a scope; the changes of what they read reach onChanged (the renderer never draws, so none are tracked). */
    public static final class StateObserver {
        public void observeReads(Object scope, Function0 block, Function1 onChanged) {
            block.invoke();
        }
    }

    /** The owner of the node tree (the stand-in renderer has one). */
    public static final class Owner {
        public static final Owner DEFAULT = new Owner();
        public final SnapshotObserver snapshotObserver = new SnapshotObserver();
    }

    /** The owner of an attached node; fails for a node that is not attached. */
    public static Owner requireOwner(LayoutNode node) {
        if (node == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return Owner.DEFAULT;
    }
}
