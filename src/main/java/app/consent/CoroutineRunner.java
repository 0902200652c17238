package app.consent;

import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Starts and runs suspend lambdas: the project's own (ContinuationBase) and Kotlin ones
 * (TrustCoroutineBody), which share one result form (a value, or Kotlin's Result failure).
 */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    /**
     * Runs block with receiver on the calling thread up to its first suspension; completion gets
     * its result (a value or a failure) when it ends.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void start(Object block, Object receiver, kotlin.coroutines.Continuation completion) {
        if (block instanceof ContinuationBase) {
            ((ContinuationBase) block).createFor(receiver, completion).resumeWith(Unit.INSTANCE);
        } else if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            kotlin.coroutines.Continuation first = ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block)
                    .create(receiver, completion);
            first.resumeWith(kotlin.Unit.INSTANCE);
        } else {
            Object result;
            try {
                result = ((Function2) block).invoke(receiver, completion);
            } catch (Throwable error) {
                result = ContinuationBase.failureOf(error);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                completion.resumeWith(result);
            }
        }
    }

    /** Runs block to its end, waiting on this thread while it is suspended; returns its value or throws its failure. */
    public static Object runBlocking(Object context, Object block) {
        CoroutineContextRef scopeContext = context instanceof CoroutineContextRef ? (CoroutineContextRef) context : EmptyContext2.INSTANCE;
        BlockingCompletion completion = new BlockingCompletion(scopeContext);
        start(block, new ScopeFactory.Scope(null, scopeContext), completion);
        return completion.await();
    }

    /**
     * Suspends caller, runs block on dispatcher, and resumes caller with block's result. Returns
     * COROUTINE_SUSPENDED.
     */
    public static Object withContext(Object caller, Object dispatcher, Object block) {
        kotlin.coroutines.Continuation<?> continuation = (kotlin.coroutines.Continuation<?>) caller;
        WorkScope scope = ScopeFactory.createScope(dispatcher instanceof CoroutineDispatcher || dispatcher instanceof java.util.concurrent.Executor ? dispatcher : DispatcherHolder.DEFAULT);
        scope.dispatch(() -> start(block, scope, continuation));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Launches block in scope: its first step runs on the scope's dispatcher; failures are reported, not thrown. */
    public static Job launch(Object block, Object scope) {
        CoroutineScope target = scope instanceof CoroutineScope ? (CoroutineScope) scope : ScopeFactory.createScope(null);
        Job job = new Job(target.getCoroutineContext());
        target.dispatch(() -> start(block, target, job));
        return job;
    }

    /** The completion of a launched coroutine: it records the end and reports a failure. */
    public static final class Job implements CoroutineContinuation<Object> {
        private final CoroutineContextRef context;
        private volatile boolean completed;

        Job(CoroutineContextRef context) {
            this.context = context;
        }

        public boolean isCompleted() {
            return completed;
        }

        @Override
        public CoroutineContextRef getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            completed = true;
            Throwable error = ContinuationBase.exceptionOf(result);
            if (error != null && !(error instanceof java.util.concurrent.CancellationException)) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
            }
        }
    }

    static final class BlockingCompletion implements CoroutineContinuation<Object> {
        private final CoroutineContextRef context;
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile Object result;

        BlockingCompletion(CoroutineContextRef context) {
            this.context = context;
        }

        @Override
        public CoroutineContextRef getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
            done.countDown();
        }

        Object await() {
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("interrupted while waiting for a coroutine", e);
            }
            ContinuationBase.throwOnFailure(result);
            return result;
        }
    }
}
