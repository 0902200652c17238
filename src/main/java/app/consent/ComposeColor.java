/*
 * Represents colours as longs whose top 32 bits are an ARGB int, with ComposeColor as a box that
 * compares and hashes by that long. The static helpers unpack channels as floats in 0..1 and
 * repack them through channel, which clamps and rounds each one to 0..255.
 */
package app.consent;

/**
 * A colour: boxed, or as a packed long (sRGB ARGB in the high 32 bits, as ((long) argb) << 32).
 * Unspecified (16) means "no colour given".
 */
public class ComposeColor {
    /**
     * Unspecified sits in the low bits only, so toArgb gives 0 for it just as for Transparent.
     * Only the whole-long comparison in isSpecified and describe tells the two apart, and
     * withAlpha on Unspecified yields a colour with zero red, green and blue, not Unspecified.
     */
    public static final long Unspecified = 16L;
    public static final long UNSPECIFIED = Unspecified;
    public static final long UNSET = Unspecified;
    public static final long DEFAULT = Unspecified;
    public static final long DEFAULT_VALUE = Unspecified;
    public static final long NONE = Unspecified;
    public static final long Transparent = 0L;
    public static final long TRANSPARENT = Transparent;
    public static final long Black = 0xFF000000L << 32;
    public static final long White = 0xFFFFFFFFL << 32;
    public static final long defaultColor = Black;
    public static final long BACKGROUND = Black;
    public static final long STYLE_BACKGROUND = Black;
    public static final long DEFAULT_CONTAINER = Transparent;
    public static final long DEFAULT_CONTENT = White;
    public static final long overlayColor = White;
    public static final long BASE = White;

    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }

    /** The ARGB int of a packed colour. */
    public static int toArgb(long color) {
        // The unsigned shift discards the low 32 bits: for Black, 0xFF00000000000000 gives
        // 0xFF000000.
        return (int) (color >>> 32);
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255.0f;
    }

    public static float red(long color) {
        return ((toArgb(color) >> 16) & 0xFF) / 255.0f;
    }

    public static float green(long color) {
        return ((toArgb(color) >> 8) & 0xFF) / 255.0f;
    }

    public static float blue(long color) {
        return (toArgb(color) & 0xFF) / 255.0f;
    }

    public static long fromComponents(float alpha, float red, float green, float blue) {
        int argb = (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
        return fromArgb(argb);
    }

    private static int channel(float value) {
        // Clamps to 0..1 before scaling, so out-of-range input saturates; 0.5f gives
        // Math.round(127.5f), which is 128.
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }

    /** The colour with its alpha replaced by alpha. */
    public static long withAlpha(float alpha, long color) {
        return fromComponents(alpha, red(color), green(color), blue(color));
    }

    public static long copyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** The colour in another colour space: every colour here is sRGB, so it is returned as is. */
    public static long convert(Object colorSpace, long color) {
        return color;
    }

    public static boolean isSpecified(long color) {
        return color != Unspecified;
    }

    public static String describe(long color) {
        if (color == Unspecified) {
            return "Color.Unspecified";
        }
        // Channels are printed as floats in the order red, green, blue, then alpha; Black gives
        // Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1).
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both use only the packed long, so they stay consistent with each
        // other.
        return other instanceof ComposeColor && ((ComposeColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
