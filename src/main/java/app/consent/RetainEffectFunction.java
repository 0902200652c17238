package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * The two suspend bodies of EffectHelpers.rememberRetained, picked by kind.
 * Kind 21, the producer (first: the coroutine context, second: the upstream flow): called with the
 * state as receiver, it collects the flow and writes each value into the state. The collection
 * runs in the caller's coroutine; the context is kept for the caller to launch it in.
 * Kind 19, the effect (first: the producer, second: the state): runs the producer on the state.
 */
public final class RetainEffectFunction extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;
    /** The receiver of this run (kind 21: the state the values go to). */
    public Object receiver;

    public RetainEffectFunction(Object first, Object second, kotlin.coroutines.Continuation completion, int kind) {
        super(completion, 2);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Resumable<?> create(Object value, Continuation<?> completion) {
        RetainEffectFunction copy = new RetainEffectFunction(first, second, completion, kind);
        copy.receiver = value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            // Resumed after the collection or the producer suspended: it has finished.
            throwOnFailure(result);
            return Unit.INSTANCE;
        }
        throwOnFailure(result);
        label = 1;
        Object outcome;
        if (kind == 21) {
            final MutableState state = (MutableState) receiver;
            outcome = ((Flow) second).collect(this, new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            });
        } else {
            outcome = ((Function2) first).invoke(second, this);
        }
        return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ContinuationInvoker.createAndInvoke(completion, scope, this);
    }
}
