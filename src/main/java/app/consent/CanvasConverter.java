package app.consent;

import android.graphics.Canvas;

/** The platform canvas under a draw canvas. */
public final class CanvasConverter {
    private CanvasConverter() {}

    /** The platform canvas of canvas (the receiver is the same canvas, as the callers pass it). */
    public static Canvas toNativeCanvas(DrawCanvas receiver, DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
