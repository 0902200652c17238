package app.consent;

/**
 * Change checks of the annotated-text composables.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class ComposeChangeBits {

    /** Slot 1, from a changed flag (1 or 0). */
    public static int sessionFlags(int changed) {
        return changed != 0 ? 32 : 16;
    }

    public static boolean changedValue(Composer composer, Object value) {
        return composer.changed(value);
    }
}
