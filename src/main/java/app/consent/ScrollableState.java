/*
 * Implemented by ScrollState, whose dispatchRawDelta returns the part of a delta it actually
 * consumed after clamping.
 */
package app.consent;

/** Something that scrolls by deltas. */
public interface ScrollableState {
    boolean isScrollInProgress();

    float dispatchRawDelta(float delta);

    boolean canScrollForward();

    boolean canScrollBackward();

    Object scroll(ScrollScope scrollScope, Continuation continuation, Function2 block);
}
