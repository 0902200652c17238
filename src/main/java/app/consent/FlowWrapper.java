package app.consent;

/**
 * A scrollable state whose deltas go to the function held by holder (read at every delta, so the
 * latest function is used). A scroll runs its block at once; nothing animates.
 */
public final class FlowWrapper implements ScrollableState {
    public final ValueHolder holder;
    private boolean scrolling;

    public FlowWrapper(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean isScrollInProgress() {
        return scrolling;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        Object consumed = ((Function1) holder.getValue()).invoke(Float.valueOf(delta));
        return ((Number) consumed).floatValue();
    }

    @Override
    public boolean canScrollForward() {
        return true;
    }

    @Override
    public boolean canScrollBackward() {
        return true;
    }

    @Override
    public Object scroll(ScrollScope scrollScope, Continuation continuation, Function2 block) {
        scrolling = true;
        try {
            return block.invoke(scrollScope, continuation);
        } finally {
            scrolling = false;
        }
    }
}
