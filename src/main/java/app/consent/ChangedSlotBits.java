package app.consent;

/**
 * Changed-bit helpers.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class ChangedSlotBits {

    /** Slot 2, from a changed flag (1 or 0). */
    public static int changedBitsAt2(int changed) {
        return changed != 0 ? 256 : 128;
    }

    /** Slot 3, from a changed flag (1 or 0). */
    public static int changedBitsAt3(int changed) {
        return changed != 0 ? 2048 : 1024;
    }
}
