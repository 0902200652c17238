package app.consent;

/**
 * Change checks of the annotated-text composables.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class ComposeChangeFlags {

    /** Slot 0. */
    public static int instanceFlags(Composer composer, Object value) {
        return composer.changedInstance(value) ? 4 : 2;
    }

    /** Slot 1. */
    public static int changedFlags(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    /** Slot 2. */
    public static int styleRangeFlags(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    /** Slot 3. */
    public static int metadataRangeFlags(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    /** Whether a slot-1 parameter changed; its instance bit in the changed word is 64. */
    public static boolean changedSession(Composer composer, Object value, int changed) {
        return ComposeChecks.changedContextFlag(composer, value, changed);
    }

    /** instanceBit is the caller's changed word masked with the slot's instance bit. */
    public static boolean changedSessionMasked(Composer composer, Object value, int instanceBit) {
        return ComposeChecks.changedContext(composer, value, instanceBit);
    }
}
