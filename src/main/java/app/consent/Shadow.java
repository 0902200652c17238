/*
 * Immutable shadow description with a color and an offset, both stored as longs, and a blur
 * radius; None has zero blur and a zero offset. Equality and hashCode both use all three fields,
 * and toString prints them as Shadow(color=..., offset=..., blurRadius=...).
 */
package app.consent;

public final class Shadow {
   public static final Shadow None;
   public final long color;
   public final long offset;
   public final float blurRadius;

   static {
      long unspecified = ComposeColor.Unspecified;
      None = new Shadow(0.0F, 4278190080L << 32, 0L);
   }

   /**
    * The constructor takes blurRadius first, unlike the field order and the toString order.
    */
   public Shadow(float blurRadius, long color, long offset) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Shadow)) {
         return false;
      } else {
         long color = this.color;
         Shadow other = (Shadow) o;
         long otherColor = other.color;
         long unspecified = ComposeColor.Unspecified;
         // blurRadius is compared with ==, so a NaN radius never equals itself, while 0.0 equals
         // -0.0.
         if (color == otherColor && this.offset == other.offset && this.blurRadius == other.blurRadius) {
            return true;
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      long color = this.color;
      long unspecified = ComposeColor.Unspecified;
      return ScalarHelpers.hashCombineFloat(ComposerChecks.combineLong(ObjectFactories.hashLongTimes31(color), this.offset), this.blurRadius);
   }

   @Override
   public String toString() {
      StringBuilder builder = ScalarHelpers.newStringBuilder();
      builder.append("Shadow(color=");
      ComposerBridge.appendColor(builder, this.color);
      builder.append(", offset=");
      OffsetUtils.appendOffset(builder, this.offset);
      return ComposerChecks.appendFloat(builder.append(", blurRadius="), this.blurRadius);
   }
}
