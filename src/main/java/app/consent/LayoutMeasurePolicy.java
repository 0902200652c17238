package app.consent;

import java.util.List;

/** Measures and places a layout's children, and answers the layout's intrinsic size queries. */
public interface LayoutMeasurePolicy {
    MeasureResult measure(MeasureScope scope, List<? extends TimeLookup> measurables, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);
}
