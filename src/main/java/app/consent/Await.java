package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Suspending reads of a flow. */
public final class Await {
    private Await() {
    }

    /**
     * The first value the flow emits (null when it emits none): returned at once when the flow
     * completes without suspending, else COROUTINE_SUSPENDED and continuation resumes with it.
     */
    public static Object awaitResult(final CoroutineContinuation continuation, EligibilityCheck<?> flow) {
        final Object[] first = new Object[1];
        final boolean[] emitted = new boolean[1];
        FlowCollector collector = (value, emitContinuation) -> {
            if (!emitted[0]) {
                emitted[0] = true;
                first[0] = value;
            }
            return Unit.INSTANCE;
        };
        CoroutineContinuation<Object> completion = new CoroutineContinuation<Object>() {
            @Override
            public CoroutineContextRef getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(ContinuationBase.exceptionOf(result) != null ? result : first[0]);
            }
        };
        Object result = flow.collect(collector, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return first[0];
    }
}
