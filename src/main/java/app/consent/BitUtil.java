package app.consent;

/**
 * Maps a changed result (1 or 0) to the changed bits of argument slot 9 (see ChangedFlags).
 */
public abstract class BitUtil {
    public static int boolFlagSlot9(int changed) {
        return changed != 0 ? 536870912 : 268435456;
    }
}
