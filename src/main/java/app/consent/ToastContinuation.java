package app.consent;

import com.meta.rl.trust.service.notifications.NotificationRenderer;

/** The frame of NotificationRenderer.renderGuidingToast (kind 17). */
public final class ToastContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationRenderer renderer;
    public final int kind;

    public ToastContinuation(NotificationRenderer renderer, Continuation completion, int kind) {
        super(completion);
        this.renderer = renderer;
        this.kind = kind;
    }

    /** Whether continuation is a frame of this kind, which a resumed call reuses. */
    public static boolean matches(Continuation continuation, int kind) {
        return continuation instanceof ToastContinuation && ((ToastContinuation) continuation).kind == kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // A resumed call reads only the frame, not the config.
        return NotificationRenderer.renderGuidingToast(null, renderer, this);
    }
}
