package app.consent;

/**
 * A scrollable modifier element: drags along orientation scroll state (reversed when
 * reverseDirection), reporting to interactionSource, only while enabled. The stand-in renderer
 * records it; its scroll state does the scrolling.
 */
public final class DraggableUtils extends ModifierElement {
    public final Orientation orientation;
    public final ScrollableState state;
    public final Object interactionSource;
    public final boolean enabled;
    public final boolean reverseDirection;

    public DraggableUtils(Orientation orientation, ScrollableState state, Object interactionSource, boolean enabled,
            boolean reverseDirection) {
        super("scrollable", orientation, state, interactionSource, enabled, reverseDirection);
        this.orientation = orientation;
        this.state = state;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
