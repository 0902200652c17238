package app.consent;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;

/**
 * A Drawable as image content: invalidations of the drawable bump invalidateCount and republish
 * its intrinsic size (an unspecified size when it has none), so readers recompose.
 */
public final class DrawableHolder implements BuiltInTarget {
    public final Drawable drawable;
    public final MutableState<Integer> invalidateCount;
    public final MutableState<LongXParam> size;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
        this.invalidateCount = Checks.mutableStateOf(0);
        this.size = Checks.mutableStateOf(new LongXParam(drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0
                ? 9205357640488583168L
                : ComposeChecks.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())));
        drawable.setCallback(new DrawableInvalidateCallback(this));
    }
}
