/*
 * Stores a 2D pixel position in one long, with x's float bits in the upper 32 bits and y's in the
 * lower 32. Equality and hashing compare those raw bits, so 0.0 and -0.0 give different offsets.
 */
package app.consent;

/** A position (x, y) in pixels, packed as two floats in a long. */
public final class Offset {
    public static final Offset Zero = ofPacked(0L);

    public final long value;
    public final long packedValue;

    public Offset(long packedValue) {
        this.value = packedValue;
        this.packedValue = packedValue;
    }

    public static Offset ofPacked(long packedValue) {
        return new Offset(packedValue);
    }

    public static Offset of(float x, float y) {
        // The y bits are masked to 32 bits so that sign extension from a negative int cannot
        // overwrite x's half.
        return new Offset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }

    public float getX() {
        // The arithmetic shift brings x's bits down, and the int cast drops the upper half.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + getX() + ", " + getY() + ")";
    }
}
