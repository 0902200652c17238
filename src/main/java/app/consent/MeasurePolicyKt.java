package app.consent;

import java.util.List;

/**
 * Default intrinsic sizes of a layout: the size the policy reports when it measures its children
 * with the other dimension fixed and this one free (min: from 0, max: the same, the stand-in
 * children having a single size).
 */
public final class MeasurePolicyKt {
    private MeasurePolicyKt() {
    }

    public static int minIntrinsicWidth(IntrinsicMeasureScope scope, LayoutMeasurePolicy policy, List measurables, int height) {
        return policy.measure(scope, measurables, ConstraintsFactory.create(0, Integer.MAX_VALUE, height, height)).width;
    }

    public static int maxIntrinsicWidth(IntrinsicMeasureScope scope, LayoutMeasurePolicy policy, List measurables, int height) {
        return minIntrinsicWidth(scope, policy, measurables, height);
    }

    public static int minIntrinsicHeight(IntrinsicMeasureScope scope, LayoutMeasurePolicy policy, List measurables, int width) {
        return policy.measure(scope, measurables, ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE)).height;
    }

    public static int maxIntrinsicHeight(IntrinsicMeasureScope scope, LayoutMeasurePolicy policy, List measurables, int width) {
        return minIntrinsicHeight(scope, policy, measurables, width);
    }
}
