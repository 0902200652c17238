package app.consent;

/** Text unit constants: a packed long with the unit in the high word (see TextUnitValue). */
public abstract class TextUnitValues {
    public static final long Unspecified = 0x7FC00000L;
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;
    public static final TextUnitValue[] VALUES = {new TextUnitValue(0L), new TextUnitValue(SP), new TextUnitValue(EM)};
    public static final long defaultSize = sp(16.0f);

    /** size sp, packed. */
    public static long sp(float size) {
        return SP | (Float.floatToRawIntBits(size) & 0xFFFFFFFFL);
    }
}
