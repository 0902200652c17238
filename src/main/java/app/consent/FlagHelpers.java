package app.consent;

/**
 * Changed-bit helpers.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class FlagHelpers {

    /** Slot 7, from a changed flag (1 or 0). */
    public static int changedFlag7(int changed) {
        return changed != 0 ? 8388608 : 4194304;
    }

    /** Slot 9, from a changed flag (1 or 0). */
    public static int changedFlag9(int changed) {
        return changed != 0 ? 536870912 : 268435456;
    }

    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }
}
