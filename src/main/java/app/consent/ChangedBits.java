package app.consent;

/**
 * Changed-bit helpers of composable bodies. An argument's slot k holds three bits at 3k+1: 4 means
 * "changed", 2 "same", 6 "static", 0 "unknown" (the callee checks); bit 3k+3 marks an unstable
 * argument, compared by identity. A slot helper compares the argument with its slot and returns
 * the bits for slot k; a flag helper maps a changed result (1 or 0) to them.
 */
public abstract class ChangedBits {
    public static int changedFirst(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedSecond(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedInstanceSecond(Composer composer, Object value) {
        return composer.changedInstance(value) ? 32 : 16;
    }

    public static int changedInstanceFourth(Composer composer, Object value) {
        return composer.changedInstance(value) ? 2048 : 1024;
    }

    public static int changedInstanceFifth(Composer composer, Object value) {
        return composer.changedInstance(value) ? 16384 : 8192;
    }

    public static int changedBooleanArg2(Composer composer, boolean value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int flagSlot0(int changed) {
        return changed != 0 ? 4 : 2;
    }

    public static int flagSlot1(int changed) {
        return changed != 0 ? 32 : 16;
    }
}
