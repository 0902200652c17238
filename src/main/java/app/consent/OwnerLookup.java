package app.consent;

/** The owner (the compose view) that a layout node is attached to. */
public abstract class OwnerLookup {

    /** The node's owner; a node not attached to one throws. */
    public static ComposeOwner ownerOf(FocusEvent node) {
        ComposeOwner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
