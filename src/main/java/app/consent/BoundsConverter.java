package app.consent;

import android.graphics.RectF;

/** Converts platform rectangles to node bounds. */
public final class BoundsConverter {
    private BoundsConverter() {
    }

    public static MeasurableNode toBounds(RectF rect) {
        return new MeasurableNode(rect.left, rect.top, rect.right, rect.bottom);
    }
}
