package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The frame of a suspending body: it keeps the continuation to resume (completion) and runs the
 * body through invokeSuspend. resumeWith drives the chain: it runs the body with the result; when
 * the body returns a value instead of COROUTINE_SUSPENDED it hands that value (or the failure it
 * threw) on to its completion, directly when that is a frame too, so deep chains need no stack.
 * The marker and the failures are Kotlin's (COROUTINE_SUSPENDED, Result failure), and a
 * completion may be a Kotlin continuation, so Kotlin suspend bodies and these frames call each
 * other freely.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationBase implements CoroutineContinuation {
    public final kotlin.coroutines.Continuation completion;

    /**
     * The resume point of a frame; a set sign bit tells the re-entered function that it is being
     * resumed. Frames that keep their own label field hide this one.
     */
    public int label;

    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        this.completion = completion;
    }

    /**
     * Runs the body from its current label with result; returns its value or COROUTINE_SUSPENDED.
     * A frame that does not override it re-enters the function that made it (see FrameResumer).
     */
    public Object invokeSuspend(Object result) {
        return FrameResumer.resume(this, result);
    }

    @Override
    public CoroutineContextRef getContext() {
        return contextOf(completion);
    }

    /** The project context of a continuation; a Kotlin one without it gives the empty context. */
    static CoroutineContextRef contextOf(kotlin.coroutines.Continuation continuation) {
        if (continuation == null) {
            return EmptyContext2.INSTANCE;
        }
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        return context instanceof CoroutineContextRef ? (CoroutineContextRef) context : EmptyContext2.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            kotlin.coroutines.Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable error) {
                outcome = failureOf(error);
            }
            if (next instanceof ContinuationBase) {
                current = (ContinuationBase) next;
                param = outcome;
            } else {
                if (next != null) {
                    next.resumeWith(outcome);
                } else if (outcome instanceof kotlin.Result.Failure) {
                    Throwable error = ((kotlin.Result.Failure) outcome).exception;
                    Thread thread = Thread.currentThread();
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
                }
                return;
            }
        }
    }

    // A body that can be created anew for a value and a completion (suspend lambdas) overrides
    // one of these; each one not overridden hands on to the next.

    public Resumable<?> create(Object value, CoroutineContinuation<?> completion) {
        return create(value, (ContinuationArgs<?>) completion);
    }

    public Resumable<?> create(Object value, ContinuationArgs<?> completion) {
        return create(value, (ErrorResponder<?>) completion);
    }

    public Resumable<?> create(Object value, ErrorResponder<?> completion) {
        return create(value, (Continuation<?>) completion);
    }

    public Resumable<?> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden by " + getClass().getName());
    }

    /**
     * A new copy of this body for value and completion (a project or a Kotlin continuation),
     * ready to run from its start.
     */
    public final ContinuationBase createFor(Object value, kotlin.coroutines.Continuation completion) {
        return (ContinuationBase) create(value, asContinuation(completion));
    }

    /** completion as a CoroutineContinuation: itself, or a wrapper that forwards to it. */
    public static CoroutineContinuation<?> asContinuation(kotlin.coroutines.Continuation completion) {
        if (completion == null || completion instanceof CoroutineContinuation) {
            return (CoroutineContinuation<?>) completion;
        }
        return new CoroutineContinuation<Object>() {
            @Override
            public CoroutineContextRef getContext() {
                return contextOf(completion);
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }

    /** The result that carries error to a continuation. */
    public static Object failureOf(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    /** The error a result carries, or null for a value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** Throws the error a result carries; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws error, checked or not, from a method that declares no exceptions. */
    static <E extends Throwable> RuntimeException sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
