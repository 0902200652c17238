package app.consent;

import android.graphics.Canvas;

/** The canvas a draw scope draws on, over the platform canvas. */
public final class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /** Saves the canvas state (transform and clip); restore() puts it back. */
    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }
}
