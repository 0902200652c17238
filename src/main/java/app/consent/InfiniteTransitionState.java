package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs endless animations (see AnimationUtilsKt.rememberProgressAnimation). Animations here jump
 * to their target: each run settles every animation at its target value.
 */
public final class InfiniteTransitionState implements ScrollBehavior {
    private final List<ScrollAnimator<?>> animations = new ArrayList<>();

    @Override
    public void addAnimation(ScrollAnimator<?> animator) {
        if (!animations.contains(animator)) {
            animations.add(animator);
            animator.jumpToTarget();
        }
    }

    @Override
    public void removeAnimation(ScrollAnimator<?> animator) {
        animations.remove(animator);
    }

    /** Called on every composition to keep the animations going; changed is the caller's changed-flags word. */
    public void run(Composer composer, int changed) {
        for (ScrollAnimator<?> animator : new ArrayList<>(animations)) {
            animator.jumpToTarget();
        }
    }
}
