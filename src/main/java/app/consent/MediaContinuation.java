/*
 * Suspension frame of fetchMedia. saveState stores the renderer, builder, uri and resume label
 * before a suspension. invokeSuspend hands the stored values back to fetchMedia along with the
 * result. matches tells fetchMedia whether a given continuation is already its own frame of this
 * kind.
 */
package app.consent;

import com.meta.rl.trust.service.notifications.NotificationRenderer;

/** The frame of NotificationRenderer.fetchMedia (kind 6): renderer, builder and url survive the fetch. */
public final class MediaContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object toast;
    public Object renderer;
    public String uri;
    public final int kind;

    public MediaContinuation(NotificationRenderer renderer, Continuation completion, int kind) {
        super(completion);
        this.renderer = renderer;
        this.kind = kind;
    }

    public static boolean matches(Continuation continuation, int kind) {
        return continuation instanceof MediaContinuation && ((MediaContinuation) continuation).kind == kind;
    }

    public static void saveState(NotificationRenderer renderer, VrNotificationBuilder builder, String uri,
            MediaContinuation continuation, int label) {
        continuation.renderer = renderer;
        continuation.toast = builder;
        continuation.uri = uri;
        continuation.label = label;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label and keeps the resume point in the low bits, then re-enters
        // fetchMedia with this frame.
        label |= Integer.MIN_VALUE;
        return NotificationRenderer.fetchMedia((NotificationRenderer) renderer, (NotificationBuilderCompat) toast, uri, this);
    }
}
