package androidx.compose.animation.core;

import app.consent.Function2;
import app.consent.StateHolder;
import app.consent.Unit;

/**
 * The body of SeekableTransitionState.animateTo, run in the transition's context: animations jump
 * to their target, so it moves the transition to the target state at once and completes.
 */
public final class SeekableTransitionState$animateTo$2 implements Function2 {
    public final Object animationSpec;
    public final SeekableTransitionState transition;
    public final StateHolder stateHolder;
    public final Object target;
    public final Object continuation;

    public SeekableTransitionState$animateTo$2(Object animationSpec, SeekableTransitionState transition, StateHolder stateHolder,
            Object target, Object continuation) {
        this.animationSpec = animationSpec;
        this.transition = transition;
        this.stateHolder = stateHolder;
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        transition.snapTo(target);
        return Unit.INSTANCE;
    }
}
