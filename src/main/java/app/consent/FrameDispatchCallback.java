/*
 * Drains a frame dispatcher's task queue from either a handler post or a Choreographer frame,
 * whichever comes first. On a frame it also runs the registered frame callbacks. Both paths share
 * the dispatcher's lock and its frameCallbackScheduled flag.
 */
package app.consent;

import android.view.Choreographer;

import java.util.List;

public final class FrameDispatchCallback implements Runnable, Choreographer.FrameCallback {
    public static final String __redex_internal_original_name = "AndroidUiDispatcher$dispatchCallback$1";
    public final ChoreographerFrameDispatcher dispatcher;

    public FrameDispatchCallback(ChoreographerFrameDispatcher choreographerFrameDispatcher) {
        this.dispatcher = choreographerFrameDispatcher;
    }

    @Override
    public final void doFrame(long j) {
        List<Choreographer.FrameCallback> list;
        ChoreographerFrameDispatcher choreographerFrameDispatcher = this.dispatcher;
        // The frame arrived first, so the matching handler post is dropped and the queue is not
        // drained a second time.
        choreographerFrameDispatcher.handler.removeCallbacks(this);
        ChoreographerFrameDispatcher.drainQueue(choreographerFrameDispatcher);
        synchronized (choreographerFrameDispatcher.lock) {
            if (!choreographerFrameDispatcher.frameCallbackScheduled) {
                return;
            }
            // The two lists are swapped under the lock. The list being run is then no longer the
            // frameCallbacks field, so it can be iterated and cleared outside the lock.
            choreographerFrameDispatcher.frameCallbackScheduled = false;
            List<Choreographer.FrameCallback> list2 = choreographerFrameDispatcher.frameCallbacks;
            choreographerFrameDispatcher.frameCallbacks = choreographerFrameDispatcher.pendingCallbacks;
            choreographerFrameDispatcher.pendingCallbacks = list2;
            list = list2;
        }
        int size2 = list.size();
        for (int i = 0; i < size2; i++) {
            // Each callback receives the same frame time in nanoseconds.
            list.get(i).doFrame(j);
        }
        list.clear();
    }

    @Override
    public final void run() {
        ChoreographerFrameDispatcher choreographerFrameDispatcher = this.dispatcher;
        ChoreographerFrameDispatcher.drainQueue(choreographerFrameDispatcher);
        synchronized (choreographerFrameDispatcher.lock) {
            // After the handler path drains the queue, the frame request is kept only if frame
            // callbacks are waiting. Otherwise it is cancelled and the flag is reset.
            if (choreographerFrameDispatcher.frameCallbacks.isEmpty()) {
                choreographerFrameDispatcher.choreographer.removeFrameCallback(this);
                choreographerFrameDispatcher.frameCallbackScheduled = false;
            }
        }
    }
}
