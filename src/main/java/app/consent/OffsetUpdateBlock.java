/*
 * A coroutine block which, once invoked with a scope and a continuation, boxes the stored packed
 * offset and moves the drag tracker to it, returning the result of move.
 */
package app.consent;

/** Kind 4: moves the drag tracker to the packed offset, launched in a scope. */
public final class OffsetUpdateBlock implements Function2<Object, Object, Object> {
    public final DragTracker tracker;
    public final int kind;
    public final long packed;

    public OffsetUpdateBlock(DragTracker tracker, Continuation completion, int kind, long packed) {
        this.tracker = tracker;
        this.kind = kind;
        this.packed = packed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Only kind 4 is handled, and any other kind fails when invoked rather than when the block
        // is constructed.
        if (kind != 4) {
            throw new IllegalStateException("Unknown offset block kind " + kind);
        }
        return tracker.move(PackedOffset.box(packed), (Continuation) continuation);
    }
}
