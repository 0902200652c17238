/*
 * Feeds a drawable's callbacks into Compose state. Each invalidation bumps the owner's counter and
 * republishes the intrinsic size. Scheduling and unscheduling go to the shared handler from
 * MainHandlerHolder.
 */
package app.consent;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

public final class DrawableInvalidateCallback implements Drawable.Callback {
    public final DrawableHolder owner;

    public final void invalidateDrawable(Drawable drawable) {
        MutableState<Integer> state = this.owner.invalidateCount;
        int currentCount = ((Number) state.getValue()).intValue();
        // The counter changes on every call, so readers of the state are notified even when the
        // size stays the same.
        int nextCount = currentCount + 1;
        state.setValue(nextCount);

        Drawable targetDrawable = this.owner.drawable;

        // A negative intrinsic width or height means the drawable has no intrinsic size, so a
        // fixed constant is stored instead of a packed pair. For example, a 24 by 16 drawable is
        // packed by ComposeChecks.packSize.
        LongXParam packedSize = new LongXParam(
                targetDrawable.getIntrinsicWidth() < 0 || targetDrawable.getIntrinsicHeight() < 0
                        ? 9205357640488583168L
                        : ComposeChecks.packSize(targetDrawable.getIntrinsicWidth(), targetDrawable.getIntrinsicHeight())
        );

        this.owner.size.setValue(packedSize);
    }

    /**
     * The time is passed to postAtTime, so it is an absolute uptime rather than a delay.
     */
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        Objects.requireNonNull(runnable, "what");
        ((Handler) MainHandlerHolder.mainHandler.getValue()).postAtTime(runnable, l);
    }

    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Objects.requireNonNull(runnable, "what");
        ((Handler) MainHandlerHolder.mainHandler.getValue()).removeCallbacks(runnable);
    }

    public DrawableInvalidateCallback(DrawableHolder owner) {
        this.owner = owner;
    }
}
