/*
 * A flow collector that forwards each value, with its continuation, to the FlowCollector held in
 * target; only kind 5 is accepted.
 */
package app.consent;

/** Kind 5: hands every value on to the collector in target. */
public final class CollectorLambda implements FlowCollector {
    public final Object target;
    public final int kind;

    public CollectorLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Any other kind throws before target is cast.
        if (kind != 5) {
            throw new IllegalStateException("Unknown collector kind " + kind);
        }
        return ((FlowCollector) target).emit(value, continuation);
    }
}
