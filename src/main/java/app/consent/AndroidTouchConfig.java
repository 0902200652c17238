/*
 * Supplies touch metrics from the Android platform for a given context. The constructor fetches
 * the context's ViewConfiguration once and wraps it in a ViewConfigurationWrapper, to which the
 * scaled metrics are delegated. Timeouts come from the static ViewConfiguration getters, and the
 * minimum touch target is a fixed pair packed into a long.
 */
package app.consent;

import android.content.Context;
import android.view.ViewConfiguration;

public final class AndroidTouchConfig implements TouchConfig {
    public final ViewConfigurationWrapper configuration;

    public AndroidTouchConfig(Context context) {
        Checks.checkNotNullArg(context, 0);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        Checks.checkNotNullValue(viewConfiguration);
        configuration = new ViewConfigurationWrapper(viewConfiguration);
    }

    @Override
    public final long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float getScaledEdgeSlop() {
        return configuration.getScaledEdgeSlop();
    }

    @Override
    public final float getScaledHalfSlop() {
        return configuration.getScaledHalfSlop();
    }

    @Override
    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getScaledMaximumFlingVelocity() {
        return configuration.configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getMinimumTouchTarget() {
        // Both halves are 48, so the packed result is the same for every context.
        return ComposeChecks.packTwoFloats(48.0F, 48.0F);
    }

    @Override
    public final float getScaledTouchSlop() {
        return configuration.configuration.getScaledTouchSlop();
    }
}
