package androidx.compose.animation.core;

import app.consent.StateHolder;

/**
 * The state of a transition between two states that can be seeked or animated. Animations jump to
 * their target here: animating or snapping to a state makes it current at once, with the fraction
 * at 1. The renamed fields keep what the frame callbacks read: A00 the duration scale, A01 the last
 * frame time, A02 the direction, A03 the running entry (also the static that advances one), A04 the
 * observer, A07 the finished entries, A08 the coroutine context of animateTo, A09 the fraction.
 */
public final class SeekableTransitionState<S> implements app.consent.TransitionState {
    public double A00 = 1.0;
    public long A01;
    public long A02;
    public Object A03;
    public StateHolder A04;
    public Object A07;
    public Object A08;
    public final Fraction A09 = new Fraction();
    public S currentState;
    public S targetState;

    public SeekableTransitionState(S initialState) {
        this.currentState = initialState;
        this.targetState = initialState;
        A09.set(1.0f);
    }

    public S getCurrentState() {
        return currentState;
    }

    public S getTargetState() {
        return targetState;
    }

    /** The state the transition goes to (the current one once it has jumped there). */
    public S A07() {
        return targetState;
    }

    /** Moves to target at once. */
    public void snapTo(S target) {
        this.targetState = target;
        this.currentState = target;
        this.A03 = null;
        A09.set(1.0f);
    }

    /** Animates to target: jumps there. */
    public void animateTo(S target) {
        snapTo(target);
    }

    /** Seeks towards target to fraction: the target becomes current at once here. */
    public Object A0A(Object target, Object continuation, float fraction) {
        snapTo((S) target);
        return app.consent.Unit.INSTANCE;
    }

    /** Advances a running entry to playTime: entries finish at once here. */
    public static void A03(Object entry, long playTime) {
    }

    /** Settles the state after a frame: the target becomes current. */
    public static void A06(SeekableTransitionState<?> state) {
        settle(state);
    }

    private static <T> void settle(SeekableTransitionState<T> state) {
        state.currentState = state.targetState;
        state.A09.set(1.0f);
    }

    /** The fraction of the way from the current to the target state. */
    public static final class Fraction {
        private float value;

        public float getFraction() {
            return value;
        }

        public void set(float value) {
            this.value = value;
        }
    }
}
