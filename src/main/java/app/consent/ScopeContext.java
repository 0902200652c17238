/*
 * A job that forms a tree through its parent and children lists and doubles as a coroutine context
 * element holding only itself under ContextKeyHolder.KEY. Cancelling it records one
 * CancellationException, cancels each child with that same exception, runs and clears the queued
 * handlers, then detaches the job from its parent. get and minusKey answer only for that key; plus
 * delegates to ContextDefaults.
 */
package app.consent;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A job as a coroutine context element: cancelling it cancels its children (the jobs made with it
 * as parent) and runs the handlers registered on it.
 */
public class ScopeContext implements ContextKeyHolder, JobHandle {
    public final ScopeContext parent;
    public final List<ScopeContext> children = new CopyOnWriteArrayList<>();
    public final List<Runnable> cancelHandlers = new CopyOnWriteArrayList<>();
    public volatile CancellationException cancellation;

    /**
     * A child made under an already cancelled parent is cancelled at once with the parent's
     * exception, which also removes it again from the parent's children.
     */
    public ScopeContext(ScopeContext parent) {
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
            if (parent.cancellation != null) {
                cancel(parent.cancellation);
            }
        }
    }

    public final boolean isCancelled() {
        return cancellation != null;
    }

    /** Runs handler when this job is cancelled, at once if it already is. */
    public final void invokeOnCancellation(Runnable handler) {
        // The check and the add share the lock that cancel holds while setting cancellation, so a
        // handler is either queued before that and run by cancel, or run here, never lost.
        boolean runNow;
        synchronized (this) {
            runNow = cancellation != null;
            if (!runNow) {
                cancelHandlers.add(handler);
            }
        }
        if (runNow) {
            handler.run();
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        synchronized (this) {
            // Only the first cancel takes effect; later calls return here whatever their cause, so
            // handlers run once.
            if (cancellation != null) {
                return;
            }
            cancellation = cause != null ? cause : new CancellationException("Job was cancelled");
        }
        for (ScopeContext child : children) {
            child.cancel(cancellation);
        }
        for (Runnable handler : cancelHandlers) {
            handler.run();
        }
        cancelHandlers.clear();
        if (parent != null) {
            parent.children.remove(this);
        }
    }

    @Override
    public final void cancelWith(Throwable cause) {
        if (cause == null || cause instanceof CancellationException) {
            cancel((CancellationException) cause);
        } else {
            // Any other cause, such as an IOException, is wrapped with its message and kept as the
            // wrapper's cause.
            CancellationException wrapped = new CancellationException(cause.getMessage());
            wrapped.initCause(cause);
            cancel(wrapped);
        }
    }

    @Override
    public final ContextKey<?> getKey() {
        return ContextKeyHolder.KEY;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super ContextElement2, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends ContextElement2> E get(ContextKey<E> key) {
        return key == ContextKeyHolder.KEY ? (E) this : null;
    }

    @Override
    public final CoroutineContextRef minusKey(ContextKey<?> key) {
        return key == ContextKeyHolder.KEY ? EmptyContext2.INSTANCE : this;
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef context) {
        return ContextDefaults.plus(this, context);
    }

    /** The job of a coroutine context: the scope context itself (null for none). */
    public static Job findJob(ScopeContext context) {
        return context == null ? null : new Job(context);
    }
}
