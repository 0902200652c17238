package app.consent;

import android.graphics.Rect;

/** A semantics node with its bounds in the compose view's coordinates (pixels). */
public class NodeBounds {
    public final SemanticsNode node;
    public final Rect bounds;

    public NodeBounds(SemanticsNode node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
