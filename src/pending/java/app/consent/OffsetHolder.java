package app.consent;

/** A packed offset (float x in the high 32 bits, y in the low) as an object, e.g. a boxed Offset or an offset modifier's value. */
public final class OffsetHolder {
    public final long offset;

    public OffsetHolder(long offset) {
        this.offset = offset;
    }

    public static OffsetHolder of(long packed) {
        return new OffsetHolder(packed);
    }

    /** The packed offset. */
    public long getPacked() {
        return offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetHolder && ((OffsetHolder) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(offset);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (offset >>> 32)) + ", " + Float.intBitsToFloat((int) offset) + ")";
    }
}
