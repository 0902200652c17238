/*
 * A one-shot task holding a result, an error or a cancellation, with all of its state guarded by
 * one lock object. trySetResult and cancel each complete the task at most once: they call
 * notifyAll on the lock and run the queued continuations while still holding it. After the
 * continuations run, the list is set to null. Waiters such as the auth interceptor wait on lock
 * with a timeout, then read completed, error and result. Static fields hold the shared executors
 * and preset completed tasks.
 */
package app.consent;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task<TResult> {
    public static final ExecutorService BACKGROUND_EXECUTOR;
    public static Task<?> EMPTY_RESULT;
    public static Task<Boolean> TRUE_RESULT;
    public static Task<Boolean> BOOL_RESULT;
    public static final Executor EXECUTOR;
    public static Task<?> TRUE_TASK;
    public static final Executor UI_EXECUTOR;
    public boolean cancelled;
    public boolean completed;
    /**
     * Set to null once the continuations have run on completion.
     */
    public List<Function1<Task<TResult>, Void>> continuations;
    public Exception error;
    public final Object lock;
    public TResult result;

    public Task() {
        this.lock = Factories.newObject();
        this.continuations = CommonOps.newArrayList();
    }

    public Task(TResult tresult) {
        this.lock = Factories.newObject();
        this.continuations = CommonOps.newArrayList();
        // The task is already complete when the constructor returns, so the preset static result
        // tasks never change state.
        trySetResult(tresult);
    }

    public final Exception getError() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.error;
        }
        return exc;
    }

    public final boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            // Faulted means only that an error is stored; cancellation alone does not make a task
            // faulted.
            z = HeaderUtils.isNonNull(getError());
        }
        return z;
    }

    public final boolean cancel() {
        synchronized (this.lock) {
            // A task that is already complete, by result or by cancel, makes this return false and
            // stay unchanged.
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            this.lock.notifyAll();
            runContinuations(this);
            return true;
        }
    }

    /**
     * Returns true only for the first completion; later calls leave the first result in place.
     */
    public final boolean trySetResult(TResult tresult) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = tresult;
            this.lock.notifyAll();
            runContinuations(this);
            return true;
        }
    }

    /**
     * Runs with the lock held, so a slow continuation delays every thread waiting on this task; an
     * exception stops the remaining continuations and leaves the list in place.
     */
    public static void runContinuations(Task task) {
        synchronized (task.lock) {
            for (Iterator iterator = task.continuations.iterator(); iterator.hasNext();) {
                Function1 continuation = (Function1) iterator.next();
                try {
                    continuation.invoke(task);
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception e3) {
                    throw Factories.wrap(e3);
                }
            }
            task.continuations = null;
        }
    }

    // Creates an already cancelled task
    public Task(boolean z) {
        this.lock = Factories.newObject();
        this.continuations = CommonOps.newArrayList();
        cancel();
    }

    static {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        BACKGROUND_EXECUTOR = executors.backgroundExecutor;
        UI_EXECUTOR = executors.mainExecutor;
        EXECUTOR = ExecutorConfig.DEFAULT.executor;
        EMPTY_RESULT = new Task<>(null);
        Boolean trueValue = true;
        TRUE_RESULT = new Task<>(trueValue);
        Boolean falseValue = Casts.falseValue();
        BOOL_RESULT = new Task<>(falseValue);
        // This constructor is the boolean one, so TRUE_TASK starts out cancelled with no result.
        TRUE_TASK = new Task<>(true);
    }
}
