/*
 * Wraps an executor as a coroutine dispatcher that is also a one-element coroutine context. Both
 * dispatch and execute hand each step to the wrapped executor. The context methods put this
 * element under KEY and leave the combining to ContextDefaults. POOL is one cached pool shared by
 * the background dispatchers.
 */
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs coroutine steps on an executor; as a context element it is found under KEY. */
public class CoroutineDispatcher implements Executor, ContextElement2 {
    /**
     * A single shared key instance; its toString only gives it a readable name when a context is
     * printed.
     */
    public static final ContextKey<CoroutineDispatcher> KEY = new ContextKey<CoroutineDispatcher>() {
        @Override
        public String toString() {
            return "CoroutineDispatcher";
        }
    };

    /** The shared pool of daemon threads behind the background dispatchers. */
    public static final ExecutorService POOL = Executors.newCachedThreadPool(new java.util.concurrent.ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are numbered from 1 in creation order, e.g. coroutine-worker-1, then
            // coroutine-worker-2.
            Thread thread = new Thread(runnable, "coroutine-worker-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive, even when steps are pending or idle
            // threads are cached.
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Executor executor;
    private final String name;

    public CoroutineDispatcher(Executor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    public void dispatch(Runnable step) {
        executor.execute(step);
    }

    @Override
    public final void execute(Runnable step) {
        // execute is final and forwards to dispatch, so a subclass that overrides dispatch changes
        // both paths.
        dispatch(step);
    }

    @Override
    public ContextKey<?> getKey() {
        return KEY;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <R> R fold(R initial, Function2<? super R, ? super ContextElement2, ? extends R> operation) {
        // A one-element context folds by applying operation once, to initial and this element; the
        // raw casts bridge the wildcard bounds.
        return (R) ((Function2) operation).invoke(initial, this);
    }

    @Override
    public <E extends ContextElement2> E get(ContextKey<E> key) {
        return ContextDefaults.get(this, key);
    }

    @Override
    public CoroutineContextRef minusKey(ContextKey<?> key) {
        return ContextDefaults.minusKey(this, key);
    }

    @Override
    public CoroutineContextRef plus(CoroutineContextRef context) {
        return ContextDefaults.plus(this, context);
    }

    @Override
    public String toString() {
        return name;
    }
}
