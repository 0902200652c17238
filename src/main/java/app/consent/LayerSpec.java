/*
 * Immutable modifier element carrying a shape, a scale, two long offsets and a color. Two specs
 * are equal only when all five fields match, and hashCode mixes the same five fields, so equal
 * specs hash alike.
 */
package app.consent;

public final class LayerSpec extends LayoutModifierElement {
   public final float scale;
   public final long x;
   public final long y;
   public final long color;
   public final Shape shape;

   public LayerSpec(Shape shape, float scale, long x, long y, long color) {
      super(0);
      this.scale = scale;
      this.x = x;
      this.y = y;
      this.color = color;
      this.shape = shape;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LayerSpec)) {
         return false;
      } else {
         LayerSpec other = (LayerSpec) o;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(this.scale, other.scale) == 0 && this.x == other.x && this.y == other.y && this.color == other.color && Checks.areEqual(this.shape, other.shape)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      return CommonUtils.addHash(this.shape, ComposerChecks.combineLong(ComposerChecks.combineLong(ComposerChecks.combineLong(ScalarHelpers.hashFloat(this.scale), this.x), this.y), this.color));
   }
}
