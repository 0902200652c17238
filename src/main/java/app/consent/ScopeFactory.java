package app.consent;

import app.ConsentCoroutineContext;

import java.util.concurrent.Executor;

/**
 * Makes coroutine scopes. A scope has a context; its coroutines start on the context's
 * dispatcher (a CoroutineDispatcher element), or in place when it has none. A cancelled scope
 * starts nothing more.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** A scope whose coroutines run on dispatcher (a CoroutineDispatcher or Executor); null runs them in place. */
    public static WorkScope createScope(Object dispatcher) {
        return new Scope(dispatcher, dispatcher instanceof CoroutineContextRef ? (CoroutineContextRef) dispatcher : EmptyContext2.INSTANCE);
    }

    public static WorkScope createScope() {
        return createScope(DispatcherHolder.DEFAULT);
    }

    public static WorkScope createDefaultScope() {
        return createScope(DispatcherHolder.DEFAULT);
    }

    public static WorkScope create() {
        return createScope(DispatcherHolder.DEFAULT);
    }

    /** A scope with context; its dispatcher is the context's dispatcher element. */
    public static WorkScope create(CoroutineContextRef context) {
        return createScopeWithContext(context);
    }

    public static WorkScope createScopeWithContext(CoroutineContextRef context) {
        Object dispatcher = ContextDefaults.get(context, CoroutineDispatcher.KEY);
        return new Scope(dispatcher, context);
    }

    /** The scope for a provider: a scope itself, or a dispatcher (a CoroutineDispatcher or Executor) its coroutines run on. */
    public static WorkScope scopeOf(Object provider) {
        return provider instanceof WorkScope ? (WorkScope) provider : createScope(provider);
    }

    /** The scope that runs consent service work off the binder thread. */
    public static ConsentCoroutineContext createContext() {
        return new ConsentCoroutineContext(DispatcherHolder.DEFAULT);
    }

    /**
     * Runs block with a scope of the caller's context as receiver, as part of the caller:
     * returns its value, or COROUTINE_SUSPENDED when it suspends (continuation then gets the
     * value).
     */
    public static Object runScope(Object continuation, Object block) {
        kotlin.coroutines.Continuation<?> caller = (kotlin.coroutines.Continuation<?>) continuation;
        Scope scope = new Scope(null, ContinuationBase.contextOf(caller));
        return ContinuationInvoker.invoke(caller, scope, block);
    }

    /** A remembered scope is forgotten: it is cancelled, then action runs. */
    public static void forget(Object action, Object scope) {
        if (scope instanceof Scope) {
            ((Scope) scope).cancel();
        }
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof Function0) {
            ((Function0<?>) action).invoke();
        }
    }

    static final class Scope implements WorkScope, AppScope {
        private final Object dispatcher;
        private final CoroutineContextRef context;
        private volatile boolean cancelled;

        Scope(Object dispatcher, CoroutineContextRef context) {
            this.dispatcher = dispatcher;
            this.context = context;
        }

        @Override
        public CoroutineContextRef getCoroutineContext() {
            return context;
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void dispatch(Runnable step) {
            if (cancelled) {
                return;
            }
            if (dispatcher instanceof CoroutineDispatcher) {
                ((CoroutineDispatcher) dispatcher).dispatch(step);
            } else if (dispatcher instanceof Executor) {
                ((Executor) dispatcher).execute(step);
            } else {
                step.run();
            }
        }
    }
}
