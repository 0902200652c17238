/*
 * Computes the changed bits that composable bodies OR into the word they pass to callees: each
 * helper asks the composer whether a value changed, by changed or by changedInstance, and returns
 * that slot's changed or same pattern. A few packing and string helpers sit beside them.
 */
package app.consent;

/**
 * Small helpers of the composable code.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class ComposeUtils {

    /** Slot 0. */
    public static int changed0(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    /** Slot 1. */
    public static int changed1(Composer composer, Object value) {
        // Slot 1 example: 4 << 3 = 32 when changed, 2 << 3 = 16 when the same.
        return composer.changed(value) ? 32 : 16;
    }

    /** Slot 3. */
    public static int changed3(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    /** Slot 0. */
    public static int changedFlag(Composer composer, Object value) {
        // Same result as changed0; in the ShiftN names N is 3n, the bit offset of the slot.
        return composer.changed(value) ? 4 : 2;
    }

    /** Slot 1. */
    public static int changedFlagShift3(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    /** Slot 2. */
    public static int changedFlagShift6(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    /** Slot 3. */
    public static int changedFlagShift9(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    /** Slot 4. */
    public static int changedFlagShift12(Composer composer, Object value) {
        // Slot 4: 4 << 12 = 16384 or 2 << 12 = 8192.
        return composer.changed(value) ? 16384 : 8192;
    }

    /** Slot 6. */
    public static int changedFlagShift18(Composer composer, Object value) {
        // Slot 6: 4 << 18 = 1048576 or 2 << 18 = 524288.
        return composer.changed(value) ? 1048576 : 524288;
    }

    /** Slot 0. */
    public static int changedInstance0(Composer composer, Object value) {
        // Unlike changed0, this asks changedInstance, the instance check, rather than changed; the
        // returned bits are the same slot 0 pattern.
        return composer.changedInstance(value) ? 4 : 2;
    }

    /** Slot 1. */
    public static int changedInstance1(Composer composer, Object value) {
        return composer.changedInstance(value) ? 32 : 16;
    }

    /** Slot 2. */
    public static int changedInstance2(Composer composer, Object value) {
        return composer.changedInstance(value) ? 256 : 128;
    }

    /** Slot 4. */
    public static int changedInstance4(Composer composer, Object value) {
        return composer.changedInstance(value) ? 16384 : 8192;
    }

    /** Slot 0. */
    public static int changedInstanceFlag(Composer composer, Object value) {
        return composer.changedInstance(value) ? 4 : 2;
    }

    /** Slot 1. */
    public static int changedInstanceFlagShift3(Composer composer, Object value) {
        return composer.changedInstance(value) ? 32 : 16;
    }

    /** Slot 2. */
    public static int changedInstanceFlagShift6(Composer composer, Object value) {
        return composer.changedInstance(value) ? 256 : 128;
    }

    /** Slot 0. */
    public static int changedBoolean0(Composer composer, boolean value) {
        // Uses the boolean overload of changed, so value is not boxed; the bits match changed0.
        return composer.changed(value) ? 4 : 2;
    }

    public static boolean intEquals(int a, int b) {
        return a == b;
    }

    /**
     * Delegates to ComposeChecks.packFloats, which fixes the layout of the two halves.
     */
    public static long packFloats(float first, float second) {
        return ComposeChecks.packFloats(first, second);
    }

    public static String build(StringBuilder sb) {
        return sb.toString();
    }

    /** The text, then the value, after what sb holds. */
    public static String buildString(String text, String value, StringBuilder sb) {
        // Appends to sb itself, so sb keeps text and value afterwards; for example sb holding "a="
        // with text "x" and value "y" gives "a=xy".
        return sb.append(text).append(value).toString();
    }
}
