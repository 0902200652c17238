package app.consent;

/** The effect that joins a remembered endless animation to its transition. */
public final class ScrollEffects {
    private ScrollEffects() {
    }

    /**
     * The effect block (a Function2 of scope and continuation, run once per key): adds animator to
     * transition. kind 0 is the only kind.
     */
    public static Function2 create(Composer composer, final ScrollBehavior transition, final ScrollAnimator animator, int kind) {
        return new Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                transition.addAnimation(animator);
                return Unit.INSTANCE;
            }
        };
    }
}
