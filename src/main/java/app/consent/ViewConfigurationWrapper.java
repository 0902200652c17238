/*
 * Adapts an Android ViewConfiguration to TouchConfig. Touch slop and maximum fling velocity come
 * from the wrapped instance, the timeouts come from the static platform getters, and the minimum
 * touch target is a packed 48 by 48 pair. The two remaining slop values come from handwriting
 * settings when the platform offers them.
 */
package app.consent;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationWrapper implements TouchConfig {
    public final ViewConfiguration configuration;

    public ViewConfigurationWrapper(ViewConfiguration viewConfiguration) {
        this.configuration = viewConfiguration;
    }

    @Override
    public final long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    // Handwriting metrics exist from API 34; older versions use fixed defaults.
    @Override
    public final float getScaledEdgeSlop() {
        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34 and later this is the handwriting gesture line margin of the wrapped
            // configuration, which AndroidTouchConfig reports as its edge slop.
            return HandwritingViewConfig.getHandwritingGestureLineMargin(this.configuration);
        }
        return 16.0F;
    }

    @Override
    public final float getScaledHalfSlop() {
        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34 and later the half slop is the handwriting slop; below that it is a fixed
            // 2, whatever the display.
            return HandwritingViewConfig.getHandwritingSlop(this.configuration);
        }
        return 2.0F;
    }

    @Override
    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getScaledMaximumFlingVelocity() {
        return this.configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getMinimumTouchTarget() {
        return ComposeChecks.packTwoFloats(48.0F, 48.0F);
    }

    @Override
    public final float getScaledTouchSlop() {
        return this.configuration.getScaledTouchSlop();
    }
}
