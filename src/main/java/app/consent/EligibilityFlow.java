package app.consent;

/** A flow whose values a suspend block (invoked with the collector) emits. */
public final class EligibilityFlow<T> implements EligibilityCheck<T> {
    public final Function2 block;

    public EligibilityFlow(Function2 block) {
        this.block = block;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation<?> continuation) {
        return block.invoke(collector, continuation);
    }
}
