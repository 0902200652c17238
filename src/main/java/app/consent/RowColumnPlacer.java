package app.consent;

/**
 * Placement callback that positions each measured child in order. A child whose parent data
 * carries an explicit alignment is offset by that alignment's bias; any other child falls back to
 * the spec's cross alignment. Each child is also given the entry of sizes at its own index, so
 * sizes must be at least as long as placeables.
 */
public final class RowColumnPlacer implements Function1 {

    public final Placeable[] placeables;
    public final RowColumnSpec spec;
    public final int mainAxisSize;
    public final MeasureScope measureScope;
    public final int[] sizes;

    public RowColumnPlacer(RowColumnSpec spec, MeasureScope scope,
                           int[] sizes, Placeable[] placeables, int mainAxisSize) {
        this.placeables = placeables;
        this.spec = spec;
        this.mainAxisSize = mainAxisSize;
        this.measureScope = scope;
        this.sizes = sizes;
    }

    @Override
    public final Object invoke(Object obj) {
        ListDrawScope scope = (ListDrawScope) obj;
        int index = 0;
        for (Placeable placeable : placeables) {
            int sizeIndex = index++;
            // A null entry in placeables fails this check.
            Checks.checkNotNull(placeable);
            Object parentData = placeable.getParentData();
            VerticalAlignmentData data =
                    parentData instanceof VerticalAlignmentData
                    ? (VerticalAlignmentData) parentData : null;
            LayoutDirection direction = measureScope.getLayoutDirection();
            int measured;
            if (data != null) {
                ResultBase align = data.alignment;
                if (align != null) {
                    // The alignment is cast to VerticalCrossAxisAlignment, so any other ResultBase
                    // subtype stored there throws ClassCastException.
                    ColorRoleOption cross = ((VerticalCrossAxisAlignment) align).vertical;
                    // Half of the free space is scaled by 1 + bias. For example, mainAxisSize 100
                    // and mainSize 40 give 30.0, and a bias of -1 gives a factor of 0.
                    // roundProduct combines the two values.
                    int rawDim = mainAxisSize - placeable.mainSize;
                    float shortBoostSize = rawDim / 2.0F;
                    float offset = 1 + ((AlignmentBias) cross).bias;
                    measured = ObjectFactories.roundProduct(shortBoostSize, offset);
                    scope.place(placeable, 0.0F, measured, sizes[sizeIndex]);
                    // continue skips the fallback, so each child is placed exactly once.
                    continue;
                }
            }
            // Reached when a child has no alignment data or its alignment is null. The spec's
            // cross alignment is applied using the current layout direction.
            measured = spec.crossAlignment.alignCross(direction, placeable.crossSize, mainAxisSize);
            scope.place(placeable, 0.0F, measured, sizes[sizeIndex]);
        }
        return Unit.INSTANCE;
    }

}
