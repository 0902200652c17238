package app.consent;

/**
 * Small helpers of the Kotlin composables.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class Helpers {

    /** Slot 0. */
    public static int changedFlags(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    /** Slot 1. */
    public static int changedInstanceFlags(Composer composer, Object value) {
        return composer.changedInstance(value) ? 32 : 16;
    }

    /** Whether a or b changed, or alreadyChanged; changed runs for both. */
    public static boolean anyChanged(Composer composer, Object a, Object b, boolean alreadyChanged) {
        return composer.changed(a) | composer.changed(b) | alreadyChanged;
    }

    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static long packFloats(float first, float second) {
        return ComposeChecks.packFloats(first, second);
    }
}
