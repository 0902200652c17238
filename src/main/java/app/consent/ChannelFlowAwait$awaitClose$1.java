/*
 * Holds the suspended state of ChannelFlowAwait.awaitClose2. On resumption it stores the result
 * and calls awaitClose2 again with this frame and its kept block and channel.
 */
package app.consent;

/**
 * The frame of ChannelFlowAwait.awaitClose2 (tag 15): label, result, and the channel and block kept
 * across the wait.
 */
public final class ChannelFlowAwait$awaitClose$1 extends ContinuationImpl {
    public final int tag;
    public int label;
    public Object result;
    public Object channel;
    public Object block;

    public ChannelFlowAwait$awaitClose$1(kotlin.coroutines.Continuation completion) {
        super(completion);
        this.tag = 15;
    }

    /**
     * True only for a frame of this class that carries the given tag.
     */
    public static boolean isOfKind(Object continuation, int tag) {
        return continuation instanceof ChannelFlowAwait$awaitClose$1
                && ((ChannelFlowAwait$awaitClose$1) continuation).tag == tag;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the usual coroutine mark that this frame is being resumed
        // rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return ChannelFlowAwait.awaitClose2(this, (Function0) this.block, (ProducerChannel) this.channel);
    }
}
