package app.consent;

/**
 * The latest values of the flows in holder, combined by combiner into one value (mapper makes the
 * array). Only ConsentFlowCoroutine kind 8 builds one, and only WorkConstraintsFlow, which is not
 * in the build, starts that kind: collecting is not supported here.
 */
public final class CombinedFlow<T> implements ValueFlow<T> {
    public final UnaryFunction mapper;
    public final BinaryFunction combiner;
    public final ArrayHolder holder;

    public CombinedFlow(UnaryFunction mapper, BinaryFunction combiner, ArrayHolder holder) {
        this.mapper = mapper;
        this.combiner = combiner;
        this.holder = holder;
    }

    @Override
    public Object collect(Continuation continuation, FlowCollector collector) {
        throw new UnsupportedOperationException("combined flows are not collected by this runtime");
    }
}
