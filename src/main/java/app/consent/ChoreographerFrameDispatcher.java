/*
 * Dispatcher pairing a main-looper Handler with a Choreographer. Tasks queue in taskQueue and
 * frame callbacks in frameCallbacks, and both are guarded by lock. The static
 * mainDispatcher$delegate builds the main instance through MainChoreographerProvider, combined
 * with its frame clock. currentThreadDispatcher holds a per-thread value.
 */
package app.consent;

import android.os.Handler;
import android.view.Choreographer;

import java.util.List;

public final class ChoreographerFrameDispatcher extends DispatcherBase {

    public static final ValueHolder<CoroutineContextRef> mainDispatcher$delegate;
    public static final ThreadLocal<CoroutineContextRef> currentThreadDispatcher;
    /**
     * Set under lock by ChoreographerFrameClock when it posts frameCallback.
     */
    public boolean frameCallbackScheduled;
    /**
     * Cleared by drainQueue only inside the lock and only on an empty queue.
     */
    public boolean isDrainingQueue;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final TaskDeque<Runnable> taskQueue;
    /**
     * Callbacks added by the frame clock under lock, all run by one posted frameCallback.
     */
    public List<Choreographer.FrameCallback> frameCallbacks;
    public List<Choreographer.FrameCallback> pendingCallbacks;
    public final FrameDispatchCallback frameCallback;
    public final FrameClock frameClock;

    static {
        MainChoreographerProvider mainChoreographerProvider = MainChoreographerProvider.INSTANCE;
        mainDispatcher$delegate = new LazyValueHolder<>(mainChoreographerProvider);
        currentThreadDispatcher = new UiDispatcherThreadLocal();
    }

    public ChoreographerFrameDispatcher(Handler handler, Choreographer choreographer) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = SharedFactories.newLock();
        this.taskQueue = new TaskDeque<>();
        this.frameCallbacks = SharedBuilders.newList();
        this.pendingCallbacks = SharedBuilders.newList();
        this.frameCallback = new FrameDispatchCallback(this);
        // Built with this dispatcher's own choreographer, so its callbacks take the batched path
        // in withFrameNanos.
        this.frameClock = new ChoreographerFrameClock(choreographer, this);
    }

    // Runs queued tasks until the queue is found empty, then clears the draining flag.
    public static final void drainQueue(ChoreographerFrameDispatcher dispatcher) {
        // Each task runs outside the lock, so a task can enqueue more work while the lock stays
        // free.
        while (true) {
            Object lock = dispatcher.lock;
            TaskDeque queue;
            Runnable task;
            synchronized (lock) {
                queue = dispatcher.taskQueue;
                task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            if (task != null) {
                task.run();
                continue;
            }
            boolean keepDraining;
            synchronized (lock) {
                // The queue is checked again under the lock, because a task may have been queued
                // since the last removal. The flag is cleared only when the queue is still empty;
                // otherwise the loop continues.
                boolean empty = queue.isEmpty();
                keepDraining = true;
                if (empty) {
                    keepDraining = false;
                    dispatcher.isDrainingQueue = false;
                }
            }
            if (!keepDraining) {
                return;
            }
        }
    }
}
