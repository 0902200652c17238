package app.consent;

/**
 * Changed-bit helpers of the text-field composables.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class FlagUtil {

    /** Slot 0, from a changed flag (1 or 0). */
    public static int boolFlagSlot0(int changed) {
        return changed != 0 ? 4 : 2;
    }

    /** Slot 1, from a changed flag (1 or 0). */
    public static int boolFlagSlot1(int changed) {
        return changed != 0 ? 32 : 16;
    }

    /** Slot 8, from a changed flag (1 or 0). */
    public static int boolFlagSlot8(int changed) {
        return changed != 0 ? 67108864 : 33554432;
    }

    /** Slot 7. */
    public static int changedSlot7(Composer composer, Object value) {
        return composer.changed(value) ? 8388608 : 4194304;
    }

    /** The slots already picked, plus slots 2 to 5 (bits 7-18) of word. */
    public static int combineFlags(int picked, int more, int word) {
        return picked | more | (word & 0x7ff80);
    }

    /** The slots already picked, plus slot 5 (bits 16-18) of word. */
    public static int combineShifted(int picked, int more, int word) {
        return picked | more | (word & 0x70000);
    }

    public static IllegalStateException illegalState(StringBuilder message) {
        return new IllegalStateException(message.toString());
    }
}
