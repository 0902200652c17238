package androidx.compose.animation.core;

import app.consent.Function2;
import app.consent.Unit;

/** Runs animations; here they jump to their end value at once (the renderer is a stand-in). */
public final class SuspendAnimationKt {
    private SuspendAnimationKt() {
    }

    /** Animates from initial to target with spec, calling onFrame(value, velocity): one frame at target. */
    public static Object A02(Object spec, kotlin.coroutines.Continuation<?> caller, Function2 onFrame, float initial, float target) {
        onFrame.invoke(Float.valueOf(target), Float.valueOf(0.0f));
        return Unit.INSTANCE;
    }
}
