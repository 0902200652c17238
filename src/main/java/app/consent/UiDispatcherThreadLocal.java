/*
 * Gives each thread its own frame dispatcher on first access. The dispatcher is built from that
 * thread's Choreographer and an asynchronous handler on its Looper, and is returned combined with
 * its frame clock as one context.
 */
package app.consent;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class UiDispatcherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        Choreographer instance = Choreographer.getInstance();
        Looper looperMyLooper = Looper.myLooper();
        if (looperMyLooper == null) {
            throw ScalarHelpers.newIllegalState("no Looper on this thread");
        }
        // Messages from an asynchronous handler are not held back by synchronization barriers in
        // the Looper's queue.
        Handler handlerAsync = Handler.createAsync(looperMyLooper);
        ChoreographerFrameDispatcher choreographerFrameDispatcher = new ChoreographerFrameDispatcher(handlerAsync, instance);
        return ContextDefaults.plusContext(choreographerFrameDispatcher, choreographerFrameDispatcher.frameClock);
    }
}
