/*
 * A suspend frame for buildGuidingToast: invokeSuspend saves the resumed result, marks label, and
 * calls buildGuidingToast again with this frame, which carries renderer and the saved toast.
 */
package app.consent;

import com.meta.rl.trust.service.notifications.NotificationRenderer;

/** The frame of NotificationRenderer.buildGuidingToast (kind 12); toast keeps the builder across the media fetch. */
public final class BuildToastContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object toast;
    public final NotificationRenderer renderer;
    public final int kind;

    public BuildToastContinuation(NotificationRenderer renderer, Continuation completion, int kind) {
        super(completion);
        this.renderer = renderer;
        this.kind = kind;
    }

    /**
     * False for null or any other frame type, and for a frame of a different kind.
     */
    public static boolean matches(Continuation continuation, int kind) {
        return continuation instanceof BuildToastContinuation && ((BuildToastContinuation) continuation).kind == kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit and keeps the lower bits of label unchanged.
        label |= Integer.MIN_VALUE;
        return NotificationRenderer.buildGuidingToast(null, renderer, this);
    }
}
