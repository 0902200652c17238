package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The interactions (press, hover, focus) a source emits. None reach the stand-in renderer, so a
 * collector waits for ever: collect suspends until the collecting coroutine is cancelled.
 */
public final class InteractionFlow {
    public Object collect(Object continuation, Object collector) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
