/*
 * Measure policy that measures every child with the incoming constraints and sizes itself to the
 * largest child width and the largest child height. Intrinsic sizes are delegated to
 * MeasurePolicyKt, which is handed this policy.
 */
package app.consent;

import java.util.AbstractCollection;
import java.util.List;

public final class RowMeasurePolicy implements LayoutMeasurePolicy {
   /**
    * The policy has no fields, so a single shared instance serves every caller.
    */
   public static final RowMeasurePolicy INSTANCE = new RowMeasurePolicy();

   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      return MeasurePolicyKt.minIntrinsicHeight(scope, this, measurables, size);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      return MeasurePolicyKt.minIntrinsicWidth(scope, this, measurables, size);
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      return MeasurePolicyKt.maxIntrinsicWidth(scope, this, measurables, size);
   }

   /**
    * Children of 30x10 and 20x40 give a 30x40 layout, and an empty list gives 0x0. Placeables are
    * collected in child order and handed to the placement lambda.
    */
   @Override
   public MeasureResult measure(MeasureScope scope, List<? extends TimeLookup> measurables, long constraints) {
      AbstractCollection placeables = ComposerChecks.createCollection(measurables);
      int count = measurables.size();
      int width = 0;
      int height = 0;

      for (int index = 0; index < count; index++) {
         Placeable placeable = TimeLookup.lookupAt(measurables, index, constraints);
         width = Math.max(width, placeable.width);
         height = Math.max(height, placeable.height);
         placeables.add(placeable);
      }

      return MeasureScope.layout(scope, PlacementLambdas.create(placeables, 17), width, height);
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      return MeasurePolicyKt.maxIntrinsicHeight(scope, this, measurables, size);
   }
}
