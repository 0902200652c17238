/*
 * Packs a float into a long by OR-ing its raw bit pattern, widened to long by
 * ScalarHelpers.unsignedToLong, with a mask the caller supplies. packDimension applies this to a
 * float resolved from a resource ID.
 */
package app.consent;

public abstract class DimensionPacker {
    public static final long packFloat(float value, long baseMask) {
        long l = baseMask | ScalarHelpers.unsignedToLong(Float.floatToRawIntBits(value));
        TextUnitValue[] textUnitValueArr = TextUnitValues.VALUES;
        return l;
    }

    public static long packDimension(Composer composer, int resId) {
        long l = packFloat(ResourceIdProvider.resolveFloat(composer, resId), 8589934592L);
        TextUnitKind kind = TextUnitKind.EM;
        return l;
    }
}
