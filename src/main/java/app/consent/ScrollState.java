package app.consent;

/**
 * The scroll position of a scrollable container. The stand-in renderer measures nothing, so the
 * maximum is 0 unless set; scrolling clamps the position to [0, maxValue].
 */
public final class ScrollState implements ScrollableState {
    public int value;
    public int maxValue;

    public ScrollState(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean isScrollInProgress() {
        return false;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        int target = Math.max(0, Math.min(maxValue, Math.round(value + delta)));
        float consumed = target - value;
        value = target;
        return consumed;
    }

    @Override
    public boolean canScrollForward() {
        return value < maxValue;
    }

    @Override
    public boolean canScrollBackward() {
        return value > 0;
    }

    /** Runs block(scrollScope) at once; nothing animates. */
    @Override
    public Object scroll(ScrollScope scrollScope, Continuation continuation, Function2 block) {
        return block.invoke(scrollScope, continuation);
    }
}
