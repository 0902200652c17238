package app.consent;

import androidx.compose.animation.core.SeekableTransitionState;

/**
 * The per-frame callback of an animation, called with the value and the velocity: kind 2 moves a
 * seekable transition's fraction to the value.
 */
public final class AnimationStep implements Function2<Object, Object, Object> {
    public final Object animatable;
    public final Object target;
    public final Object scope;
    public final int kind;

    public AnimationStep(Object animatable, Object target, Object scope, int kind) {
        this.animatable = animatable;
        this.target = target;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        if (kind != 2) {
            throw new IllegalStateException("No animation step of kind " + kind);
        }
        ((SeekableTransitionState<?>) animatable).A09.set(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
