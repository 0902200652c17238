/*
 * Wraps a single packed long as a size value. Equality and hashing use only that long, and
 * toString prints the width and height extracted from it as "W x H".
 */
package app.consent;

public final class Size2 {
   public final long packedValue;

   public Size2(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Builds a new spring spec on each call, with the packed value 1L << 32 | 1 as its visibility
    * threshold.
    */
   public static SpringSpec<Size2> defaultSizeSpring() {
      Size2 visibilityThreshold = new Size2(1L << 32 | 1L);
      return new SpringSpec<>(visibilityThreshold, 1.0F, 400.0F);
   }

   @Override
   public boolean equals(Object o) {
      long value = this.packedValue;
      if (!(o instanceof Size2)) {
         return false;
      } else {
         return value == ((Size2) o).packedValue;
      }
   }

   @Override
   public int hashCode() {
      return ComposerBridge.longHash(this.packedValue);
   }

   @Override
   public String toString() {
      long value = this.packedValue;
      StringBuilder builder = ScalarHelpers.newStringBuilder().append(CommonUtils.packedWidth(value));
      return CommonUtils.appendAndGet(builder.append(" x "), ComposerBridge.packedHeight(value));
   }
}
