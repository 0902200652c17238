package app.consent;

/** An offset packed in a long (x in the high 32 bits, y in the low 32 bits, as float bits). */
public final class OffsetHolder {
    public final long offset;

    public OffsetHolder(long offset) {
        this.offset = offset;
    }

    public static OffsetHolder of(long packed) {
        return new OffsetHolder(packed);
    }

    /** The packed offset (Kotlin callers read it as packed). */
    public long getPacked() {
        return offset;
    }
}
