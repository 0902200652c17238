package app.consent;

/** The frame of ConsentFlowCollector.emit for a preference value (kind 13). */
public final class PreferenceContinuation extends ContinuationImpl {
    public Object owner;
    public Object value;
    public Object result;
    public final int kind;

    public PreferenceContinuation(Object owner, kotlin.coroutines.Continuation completion, int kind) {
        super(completion);
        this.owner = owner;
        this.kind = kind;
    }

    public static boolean isKind(Object continuation, int kind) {
        return continuation instanceof PreferenceContinuation && ((PreferenceContinuation) continuation).kind == kind;
    }

    /** Re-enters emit with the result; the sign bit of the label marks the resume. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ((ConsentFlowCollector) owner).emit(null, this);
    }
}
