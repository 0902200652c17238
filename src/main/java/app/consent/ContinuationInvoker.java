package app.consent;

/**
 * A suspend function object of two arguments (receiver, continuation), and the helpers that call
 * one: each makes a fresh copy of the lambda for the value and the caller's continuation and runs
 * it from the start, returning its value or COROUTINE_SUSPENDED.
 */
public interface ContinuationInvoker extends Function2<Object, Object, Object> {
    /** A fresh copy of lambda bound to value and completion, not yet run. */
    static Object createFor(Object completion, Object value, Object lambda) {
        return ((ContinuationBase) lambda).createFor(value, (kotlin.coroutines.Continuation) completion);
    }

    /** Creates a copy for value and completion and runs it. */
    static Object invoke(Object completion, Object value, Object lambda) {
        return ((ContinuationBase) lambda).createFor(value, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    static Object invokeSuspend(Object completion, Object value, Object lambda) {
        return invoke(completion, value, lambda);
    }

    static Object createAndInvoke(Object completion, Object value, Object lambda) {
        return invoke(completion, value, lambda);
    }

    static Object createAndResume(Object completion, Object value, Object lambda) {
        return invoke(completion, value, lambda);
    }

    /** Runs a copy that is already bound. */
    static Object invokeLambda(Object created) {
        return ((ContinuationBase) created).invokeSuspend(Unit.INSTANCE);
    }
}
