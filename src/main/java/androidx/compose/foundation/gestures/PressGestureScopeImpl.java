package androidx.compose.foundation.gestures;

import app.consent.DensityScope;
import app.consent.PointerInputScope;

/**
 * The scope a press handler runs in: the density of the pointer scope it wraps.
 */
public final class PressGestureScopeImpl implements DensityScope {
    public final PointerInputScope pointerScope;

    public PressGestureScopeImpl(PointerInputScope pointerScope) {
        this.pointerScope = pointerScope;
    }

    @Override
    public float getDensity() {
        return pointerScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return pointerScope.getFontScale();
    }
}
