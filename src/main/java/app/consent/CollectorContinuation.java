package app.consent;

/** The frame of ConsentFlowCollector.emit for a filtered value (kind 6). */
public final class CollectorContinuation extends ContinuationImpl {
    public Object owner;
    public Object value;
    public Object result;
    public final int kind;
    private final ConsentFlowCollector collector;

    public CollectorContinuation(ConsentFlowCollector collector, kotlin.coroutines.Continuation completion, int kind) {
        super(completion);
        this.collector = collector;
        this.owner = collector;
        this.kind = kind;
    }

    /** Re-enters emit with the result; the sign bit of the label marks the resume. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
