/*
 * ScrollableState that forwards progress, raw deltas and scroll calls to a wrapped state. It
 * answers canScrollForward and canScrollBackward from two states derived from the animated value,
 * not from the delegate.
 */
package app.consent;

public final class ScrollStateDelegate implements ScrollableState {
    public final ScrollableState delegate;
    public final State canScrollBackwardState;
    public final State canScrollForwardState;

    public ScrollStateDelegate(ScrollableState scrollableState,
                               AnimatedValue animatedValue) {
        this.delegate = scrollableState;
        // Tag 33 builds the backward flag and tag 34 the forward flag from the same animated
        // value.
        this.canScrollBackwardState = SwitchingTask.wrapFlow(animatedValue, 33);
        this.canScrollForwardState = SwitchingTask.wrapFlow(animatedValue, 34);
    }

    @Override
    public final boolean isScrollInProgress() {
        return delegate.isScrollInProgress();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return delegate.dispatchRawDelta(f);
    }

    @Override
    public final boolean canScrollForward() {
        // The state holds an object, converted to a boolean when read.
        return AnyUtils.toBoolean(canScrollForwardState.getValue());
    }

    @Override
    public final boolean canScrollBackward() {
        return AnyUtils.toBoolean(canScrollBackwardState.getValue());
    }

    @Override
    public final Object scroll(ScrollScope scrollScope, Continuation continuation, Function2 function2) {
        return delegate.scroll(
                scrollScope,
                continuation,
                function2
        );
    }
}
