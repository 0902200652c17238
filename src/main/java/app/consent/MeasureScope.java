package app.consent;

/** What a layout measures in: density and layout direction. */
public interface MeasureScope extends DensityScope {
    LayoutDirection getLayoutDirection();

    /** The result of a layout of width x height whose children placement places. */
    static MeasureResult layout(MeasureScope scope, Function1 placement, int width, int height) {
        return new MeasureResult(width, height, placement);
    }
}
