package app.consent;

/**
 * Placement block of a vertically scrolling layout (kind 1, VerticalScrollLayoutModifier): the
 * content may be taller than the layout; the scroll position's maximum becomes the overflow, its
 * offset is kept within [0, maximum], and the content is placed shifted up by it.
 */
public final class PlacementLambda implements Function1 {
    public final Placeable placeable;
    public final Object modifier;
    public final int size;
    public final int kind;

    public PlacementLambda(Placeable placeable, Object modifier, int size, int kind) {
        this.placeable = placeable;
        this.modifier = modifier;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        if (kind != 1) {
            throw new IllegalStateException("no placement of kind " + kind);
        }
        AnimatedValue position = ((VerticalScrollLayoutModifier) modifier).scrollerPosition;
        int offset = ScrollPlacement.scrollTo(position, placeable.height - size);
        ListDrawScope.place((ListDrawScope) placementScope, placeable, 0, -offset);
        return Unit.INSTANCE;
    }
}
