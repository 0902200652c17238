package app.consent;

import android.view.ViewConfiguration;

/**
 * Static helpers that return the density-scaled handwriting gesture line margin and slop from a
 * ViewConfiguration.
 */
public abstract class HandwritingViewConfig {

    public static final float getHandwritingGestureLineMargin(ViewConfiguration vc) {
        return vc.getScaledHandwritingGestureLineMargin();
    }

    public static final float getHandwritingSlop(ViewConfiguration vc) {
        return vc.getScaledHandwritingSlop();
    }

}
