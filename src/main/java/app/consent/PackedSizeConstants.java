/*
 * Four longs each packing two ints, high half and low half: packedBase is high 3, low 0;
 * packedStart high 3, low 1; packedCenter high 3, low 2; packedEnd high 4, low 3.
 */
package app.consent;

public abstract class PackedSizeConstants {
   public static final long packedBase;
   public static final long packedStart;
   public static final long packedCenter;
   public static final long packedEnd;

   static {
      packedBase = 3L << 32;
      packedStart = packedBase | 1L;
      packedCenter = packedBase | 2L;
      packedEnd = 4L << 32 | 3L;
   }
}
