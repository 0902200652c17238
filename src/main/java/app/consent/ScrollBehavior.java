package app.consent;

/** What runs a set of endless animations (an InfiniteTransitionState): animators join and leave it. */
public interface ScrollBehavior {
    void addAnimation(ScrollAnimator<?> animator);

    void removeAnimation(ScrollAnimator<?> animator);
}
