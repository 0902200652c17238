package app.consent;

/**
 * Change checks of the composable code.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class ChangeChecks {

    /** Slot 0. */
    public static int changedFlag4(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    /** Slot 1. */
    public static int changedFlag32(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    /** Slot 2. */
    public static int changedFlag256(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    /** Whether a slot-1 parameter changed; its instance bit in the changed word is 64. */
    public static boolean changedParam(Composer composer, Object value, int changed) {
        return ComposeChecks.changedContextFlag(composer, value, changed);
    }

    /** instanceBit is the caller's changed word masked with the slot's instance bit. */
    public static boolean changedParamMasked(Composer composer, Object value, int instanceBit) {
        return ComposeChecks.changedContext(composer, value, instanceBit);
    }

    /** value changed, or alreadyChanged; changed runs either way. */
    public static boolean changedOr(Composer composer, Object value, boolean alreadyChanged) {
        return composer.changed(value) | alreadyChanged;
    }
}
