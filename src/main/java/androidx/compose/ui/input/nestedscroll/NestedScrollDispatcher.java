package androidx.compose.ui.input.nestedscroll;

/**
 * What a scrollable uses to offer scroll deltas to its nested-scroll parents; attached to the
 * modifier node that carries it (none is attached while the renderer dispatches no scrolling).
 */
public final class NestedScrollDispatcher {
    public NestedScrollNode node;
}
