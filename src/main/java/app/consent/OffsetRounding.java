package app.consent;

/** Rounds a packed float offset (x in the high, y in the low 32 bits) to a packed int offset. */
public abstract class OffsetRounding {
    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
