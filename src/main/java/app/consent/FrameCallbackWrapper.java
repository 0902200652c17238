package app.consent;

import android.view.Choreographer;

/**
 * The frame callback of one withFrameNanos call: on the frame it runs onFrame with the frame time
 * and resumes the waiting continuation with its result (or its failure).
 */
public final class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public final ChoreographerFrameClock clock;
    public final Invokable1 onFrame;
    public final CancellableResumable continuation;

    public FrameCallbackWrapper(ChoreographerFrameClock clock, Invokable1 onFrame, CancellableResumable continuation) {
        this.clock = clock;
        this.onFrame = onFrame;
        this.continuation = continuation;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable error) {
            result = ContinuationBase.failureOf(error);
        }
        continuation.resumeWith(result);
    }
}
