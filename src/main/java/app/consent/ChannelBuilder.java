package app.consent;

/**
 * A flow whose values its block sends through a producer (a callback flow), run in context with
 * the given buffer. Only ConsentFlowCoroutine kind 8 builds one, and only WorkConstraintsFlow,
 * which is not in the build, starts that kind: collecting is not supported here.
 */
public final class ChannelBuilder<T> implements ValueFlow<T> {
    public final Object context;
    public final Object block;
    public final BufferPolicy policy;
    public final int capacity;

    public ChannelBuilder(Object context, Object block, BufferPolicy policy, int capacity) {
        this.context = context;
        this.block = block;
        this.policy = policy;
        this.capacity = capacity;
    }

    @Override
    public Object collect(Continuation continuation, FlowCollector collector) {
        throw new UnsupportedOperationException("callback flows are not collected by this runtime");
    }
}
