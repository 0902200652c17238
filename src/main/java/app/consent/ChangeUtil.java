package app.consent;

/**
 * Change checks of the composable code.
 * Changed bits of parameter slot n: 4 << 3n when the value changed, 2 << 3n when it is the same.
 */
public abstract class ChangeUtil {

    /** Slot 0. */
    public static int changedSlot0(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    /** Slot 1. */
    public static int changedSlot1(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    /** Slot 2. */
    public static int changedSlot2(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    /** Slot 3. */
    public static int changedSlot3(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    /** Slot 4. */
    public static int changedSlot4(Composer composer, Object value) {
        return composer.changed(value) ? 16384 : 8192;
    }

    /** Slot 5. */
    public static int changedSlot5(Composer composer, Object value) {
        return composer.changed(value) ? 131072 : 65536;
    }

    /** Slot 6. */
    public static int changedSlot6(Composer composer, Object value) {
        return composer.changed(value) ? 1048576 : 524288;
    }

    /** Slot 1. */
    public static int changedInstanceSlot1(Composer composer, Object value) {
        return composer.changedInstance(value) ? 32 : 16;
    }

    /** Slot 4. */
    public static int changedInstanceSlot4(Composer composer, Object value) {
        return composer.changedInstance(value) ? 16384 : 8192;
    }

    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static boolean isZero(int compareResult) {
        return compareResult == 0;
    }

    /** The text state of this call site: made on the first pass, then remembered. */
    public static Object rememberTextState(Composer composer) {
        return ComposeChecks.defaultValue(composer);
    }
}
