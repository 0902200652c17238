/*
 * Wraps a long key code in a value type and names common keys as constants, each holding an
 * Android KeyEvent key code shifted into the upper 32 bits with the low 32 bits zero; e.g. KEY_A
 * is 29 << 32 = 124554051584.
 */
package app.consent;

public final class KeyCode {
    /**
     * Comparisons against these constants need values built with the same shift; the raw code 4
     * does not equal KEY_BACK.
     */
    public static final long KEY_BACK = 4L << 32;
    public static final long KEY_NAVIGATE_IN = 260L << 32;
    public static final long KEY_NAVIGATE_OUT = 261L << 32;
    public static final long KEY_DPAD_UP = 19L << 32;
    public static final long KEY_DPAD_DOWN = 20L << 32;
    public static final long KEY_DPAD_LEFT = 21L << 32;
    public static final long KEY_DPAD_RIGHT = 22L << 32;
    public static final long KEY_DPAD_CENTER = 23L << 32;
    public static final long KEY_A = 29L << 32;
    public static final long KEY_BACKSLASH = 73L << 32;
    public static final long KEY_C = 31L << 32;
    public static final long KEY_H = 36L << 32;
    public static final long KEY_V = 50L << 32;
    public static final long KEY_X = 52L << 32;
    public static final long KEY_Y = 53L << 32;
    public static final long KEY_Z = 54L << 32;
    public static final long KEY_TAB = 61L << 32;
    public static final long KEY_SPACE = 62L << 32;
    public static final long KEY_ENTER = 66L << 32;
    public static final long KEY_DEL = 67L << 32;
    public static final long KEY_FORWARD_DEL = 112L << 32;
    public static final long KEY_ESCAPE = 111L << 32;
    public static final long KEY_MOVE_HOME = 122L << 32;
    public static final long KEY_MOVE_END = 123L << 32;
    public static final long KEY_INSERT = 124L << 32;
    public static final long KEY_CUT = 277L << 32;
    public static final long KEY_COPY = 278L << 32;
    public static final long KEY_PASTE = 279L << 32;
    public static final long KEY_PAGE_UP = 92L << 32;
    public static final long KEY_PAGE_DOWN = 93L << 32;
    public static final long KEY_NUMPAD_ENTER = 160L << 32;
    public final long keyCode;
    public KeyCode(long keyCode) {
        this.keyCode = keyCode;
    }
    @Override
    public final boolean equals(Object obj) {
        // Equality depends on keyCode alone, and a KeyCode never equals a bare Long holding the
        // same value.
        return (obj instanceof KeyCode) && this.keyCode == ((KeyCode) obj).keyCode;
    }
    @Override
    public final int hashCode() {
        return ComposeHelpers.hashOf(this.keyCode);
    }
    @Override
    public final String toString() {
        // Prints the shifted value, so KEY_A shows as Key code: 124554051584 rather than 29.
        return ScalarHelpers.appendLongAndGet(ComposeChecks.newStringBuilder("Key code: "), this.keyCode);
    }
}
