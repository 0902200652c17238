package androidx.compose.ui.scrollcapture;

import android.view.ScrollCaptureSession;

import app.consent.IntRect;

/**
 * The scroll capture of a scrollable composable: A00 the scroll state holder (whose state says a
 * capture is running), A01 the scroller that moves the content during the capture.
 */
public final class ComposeScrollCaptureCallback {
    public final Object A00;
    public final RelativeScroller A01;

    public ComposeScrollCaptureCallback(Object scrollStateHolder, RelativeScroller scroller) {
        this.A00 = scrollStateHolder;
        this.A01 = scroller;
    }

    /**
     * Captures the requested area into the session's surface and returns the area captured. The
     * stand-in renderer draws nothing and does not scroll, so the whole requested area counts as
     * captured, at once.
     */
    public static Object A00(ScrollCaptureSession session, ComposeScrollCaptureCallback callback, IntRect requested, kotlin.coroutines.Continuation<?> caller) {
        return requested;
    }
}
