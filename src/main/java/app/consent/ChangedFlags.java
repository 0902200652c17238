package app.consent;

/**
 * Changed-bit helpers of composable bodies. An argument's slot k holds three bits at 3k+1: 4 means
 * "changed", 2 "same", 6 "static", 0 "unknown" (the callee checks); bit 3k+3 marks an unstable
 * argument, compared by identity. A slot helper compares the argument with its slot and returns
 * the bits for slot k; a flag helper maps a changed result (1 or 0) to them.
 */
public abstract class ChangedFlags {
    public static int changedArg0(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedArg1(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedArg2(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedArg3(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    public static int changedAt0(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedAt1(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedAt3(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    public static int changedSlot0(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedSlot2(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedSlot4(Composer composer, Object value) {
        return composer.changed(value) ? 16384 : 8192;
    }

    public static int changedSlot5(Composer composer, Object value) {
        return composer.changed(value) ? 131072 : 65536;
    }

    public static int changedString(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedRef(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedNullable(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedModifier(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    public static int changedBooleanArg0(Composer composer, boolean value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedInstanceAt2(Composer composer, Object value) {
        return composer.changedInstance(value) ? 256 : 128;
    }

    public static int changedInstanceAt4(Composer composer, Object value) {
        return composer.changedInstance(value) ? 16384 : 8192;
    }

    public static int changedInstanceAt5(Composer composer, Object value) {
        return composer.changedInstance(value) ? 131072 : 65536;
    }

    public static int changedInstanceSlot2(Composer composer, Object value) {
        return composer.changedInstance(value) ? 256 : 128;
    }

    public static int changedInstanceSlot4(Composer composer, Object value) {
        return composer.changedInstance(value) ? 16384 : 8192;
    }

    public static int changedInstanceSlot5(Composer composer, Object value) {
        return composer.changedInstance(value) ? 131072 : 65536;
    }

    public static int changedLambda(Composer composer, Object value) {
        return composer.changedInstance(value) ? 2048 : 1024;
    }

    public static int changedSlot1(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    /** Uses instance identity when the caller marked the argument unstable (bit 64). */
    public static boolean changedSlot1(Composer composer, Object value, int changed) {
        return (changed & 64) == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    /** Uses instance identity when the caller marked the argument unstable (the masked bit 4096). */
    public static boolean changedSlot3(Composer composer, Object value, int changed) {
        return changed == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    public static int changedSlot3(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    public static boolean isEqual(int masked, int expected) {
        return masked == expected;
    }

    public static boolean matches(int masked, int expected) {
        return masked == expected;
    }

    public static boolean sameBits(int masked, int expected) {
        return masked == expected;
    }

    public static boolean differs(int masked, int expected) {
        return masked != expected;
    }

    public static boolean isNotEqual(int masked, int expected) {
        return masked != expected;
    }

    /**
     * The changed bits a restart block passes when it reruns a body: the stored bits with every
     * "same" slot made "unknown", so the rerun compares again; bit 0 (force) is kept.
     */
    public static int update(int changed) {
        int same = changed & 0x12492492 & ~((changed & 0x24924924) >>> 1);
        return changed & ~same;
    }

    public static int updateChangedFlags(int changed) {
        return update(changed);
    }

    public static int updateChanged(int changed) {
        return update(changed);
    }

    public static int updateChanged1Flags(int changed) {
        return update(changed);
    }

    public static int of(int changed) {
        return update(changed);
    }

    public static int normalize(int changed) {
        return update(changed);
    }

    public static int fromInt(int changed) {
        return update(changed);
    }

    public static int toFlags(int changed) {
        return update(changed);
    }

    public static int encode(int changed) {
        return update(changed);
    }

    public static int forChanged(int changed) {
        return update(changed);
    }

    public static int forChanged1(int changed) {
        return update(changed);
    }

    public static int changedBits(int changed) {
        return update(changed);
    }

    public static int changedFlags(int changed) {
        return update(changed);
    }

    public static int changedFlagsStable(int changed) {
        return update(changed);
    }

    /** The defaults mask of a rerun is the stored one. */
    public static int updateDefaultFlags(int defaults) {
        return defaults;
    }

    public static int combineHash(int hash, long value) {
        return hash * 31 + Long.hashCode(value);
    }

    /** Closes a toString with its last value. */
    public static String finishToString(Object value, StringBuilder builder) {
        return builder.append(value).append(')').toString();
    }
}
