package app.consent;

import java.util.Objects;

/** Side effect of a remembered endless animation: hands it new bounds or a new spec when they changed. */
public final class ScrollAnimatorUpdate implements Function0 {
    public final RepeatableSpec spec;
    public final ScrollAnimator animator;
    public final Object initialValue;
    public final Object targetValue;

    public ScrollAnimatorUpdate(RepeatableSpec spec, ScrollAnimator animator, Object initialValue, Object targetValue) {
        this.spec = spec;
        this.animator = animator;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }

    @Override
    public Object invoke() {
        if (!Objects.equals(initialValue, animator.initialValue) || !Objects.equals(targetValue, animator.targetValue)
                || !Objects.equals(spec, animator.spec)) {
            animator.updateValues(initialValue, targetValue, spec);
        }
        return Unit.INSTANCE;
    }
}
