package app.consent;

/**
 * The base of the UI dispatcher (ChoreographerFrameDispatcher): a step is queued and the queue is
 * drained on the next handler message or frame, whichever comes first.
 */
public abstract class DispatcherBase extends CoroutineDispatcher {
    protected DispatcherBase() {
        super(null, "AndroidUiDispatcher");
    }

    @Override
    public void dispatch(Runnable step) {
        ChoreographerFrameDispatcher dispatcher = (ChoreographerFrameDispatcher) this;
        synchronized (dispatcher.lock) {
            dispatcher.taskQueue.addLast(step);
            if (!dispatcher.isDrainingQueue) {
                dispatcher.isDrainingQueue = true;
                dispatcher.handler.post(dispatcher.frameCallback);
                if (!dispatcher.frameCallbackScheduled) {
                    dispatcher.frameCallbackScheduled = true;
                    dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback);
                }
            }
        }
    }
}
