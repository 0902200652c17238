/*
 * BinderBase holding one BoundNode, which passes a not-null argument check at construction.
 */
package app.consent;

public final class NodeBinder extends BinderBase {
    public final BoundNode node;

    public NodeBinder(BoundNode boundNode) {
        Checks.checkNotNullArgument(boundNode, 0);
        this.node = boundNode;
    }
}
