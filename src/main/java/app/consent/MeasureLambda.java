package app.consent;

/**
 * Placement block of a horizontally scrolling layout (kind 1, HorizontalScrollLayoutModifier):
 * the content may be wider than the layout; the scroll position's maximum becomes the overflow,
 * its offset is kept within [0, maximum], and the content is placed shifted left by it.
 */
public final class MeasureLambda implements Function1 {
    public final Placeable placeable;
    public final Object modifier;
    public final MeasureScope scope;
    public final int size;
    public final int kind;

    public MeasureLambda(Placeable placeable, Object modifier, MeasureScope scope, int size, int kind) {
        this.placeable = placeable;
        this.modifier = modifier;
        this.scope = scope;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        if (kind != 1) {
            throw new IllegalStateException("no placement of kind " + kind);
        }
        AnimatedValue position = ((HorizontalScrollLayoutModifier) modifier).scrollerPosition;
        int offset = ScrollPlacement.scrollTo(position, placeable.width - size);
        ListDrawScope.place((ListDrawScope) placementScope, placeable, -offset, 0);
        return Unit.INSTANCE;
    }
}
