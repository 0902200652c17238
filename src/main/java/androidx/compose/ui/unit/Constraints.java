package androidx.compose.ui.unit;

/**
 * Reads layout constraints packed into a long by app.consent.ConstraintsFactory: four 16-bit
 * fields (max height, max width, min height, min width from the top), 0xFFFF meaning unbounded
 * (Integer.MAX_VALUE).
 */
public final class Constraints {
    static final int FIELD_MASK = 0xFFFF;
    static final int MAX_FIELD = 0xFFFE;

    private Constraints() {
    }

    private static int field(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & FIELD_MASK);
        return value == FIELD_MASK ? Integer.MAX_VALUE : value;
    }

    /** Packs the four bounds; a bound at or above 0xFFFF is unbounded, a negative one stays 0. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return toField(minWidth) | (toField(minHeight) << 16) | (toField(maxWidth) << 32) | (toField(maxHeight) << 48);
    }

    private static long toField(int value) {
        if (value == Integer.MAX_VALUE || value > MAX_FIELD) {
            return FIELD_MASK;
        }
        return Math.max(value, 0);
    }

    /** The max height. */
    public static int getMaxHeight(long constraints) {
        return field(constraints, 48);
    }

    /** The max width. */
    public static int getMaxWidth(long constraints) {
        return field(constraints, 32);
    }

    /** The min height. */
    public static int getMinHeight(long constraints) {
        return field(constraints, 16);
    }

    /** The min width. */
    public static int getMinWidth(long constraints) {
        return field(constraints, 0);
    }
}
