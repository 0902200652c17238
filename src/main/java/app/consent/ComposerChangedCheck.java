/*
 * Maps each composer change check to the flag pair of one argument slot: a changed result gives
 * the higher bit and a same result the lower, and slot n's pair is 4/2 shifted left by 3·n bits.
 * The boolean forms choose value or identity comparison from the caller's changed bits, OR several
 * checks together, or compare masked bits. The other members hash values, build strings, and fetch
 * or create the remembered text state of a call site. Every check uses up a slot of the current
 * group in ComposerCore, so the number and order of checks must match on every pass.
 */
package app.consent;

/**
 * Change checks of composable bodies (see ChangedFlags for the slot bits) and the small value
 * helpers that sit beside them.
 */
public abstract class ComposerChangedCheck {
    public static int changedAtSlot0(Composer composer, Object value) {
        // Slot 0 gives 4 when the composer saw a new value and 2 when it matched the recorded one.
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedAtSlot1(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedAtSlot2(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedFunction(Composer composer, Object value) {
        // The pair 131072/65536 is 4/2 shifted left by 15 bits, which is slot 5.
        return composer.changed(value) ? 131072 : 65536;
    }

    public static int changedState(Composer composer, Object value) {
        // The pair 1048576/524288 is 4/2 shifted left by 18 bits, which is slot 6.
        return composer.changed(value) ? 1048576 : 524288;
    }

    public static int valueFlags(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int modifierFlags(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedFirst(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedSecond(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedThird(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedFlag(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedObject(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedParamAtSlot1(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedBitOf(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedBoolean(Composer composer, boolean value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int instanceFlags(Composer composer, Object value) {
        // changedInstance compares by reference, so an equal but distinct object still counts as
        // changed; in ComposerCore the first read of an empty slot also counts as changed.
        return composer.changedInstance(value) ? 4 : 2;
    }

    public static int changedInstanceFlag(Composer composer, Object value) {
        return composer.changedInstance(value) ? 32 : 16;
    }

    /** Uses instance identity when the caller marked the argument unstable (bit 8). */
    public static boolean changedValue(Composer composer, Object value, int changed) {
        // Bit 8 lies in slot 0's three bits (2, 4, 8): with changed = 10 the identity check runs,
        // and with changed = 2 the equality check runs.
        return (changed & 8) == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    /** Uses instance identity when the caller marked the argument unstable (bit 8). */
    public static boolean changedArg(Composer composer, Object value, int changed) {
        return (changed & 8) == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    /** Uses instance identity when the caller marked the argument unstable (bit 8). */
    public static boolean changedAt(Composer composer, Object value, int changed) {
        return (changed & 8) == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    /** Uses instance identity when the caller marked the argument unstable (bit 64). */
    public static boolean isChanged(Composer composer, Object value, int changed) {
        // Bit 64 lies in slot 1's bits (16, 32, 64), so this serves the second parameter.
        return (changed & 64) == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    /** Uses instance identity when the caller marked the argument unstable (bit 64). */
    public static boolean changedAtSecond(Composer composer, Object value, int changed) {
        return (changed & 64) == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    public static boolean anyChanged(Composer composer, Object first, Object second, boolean changed) {
        // The bitwise | keeps both checks running so both slots are used up; the passed-in flag is
        // ORed in only after them.
        return composer.changed(first) | composer.changed(second) | changed;
    }

    public static boolean changedAny(Composer composer, Object first, Object second, boolean changed) {
        return composer.changed(first) | composer.changed(second) | changed;
    }

    public static boolean changedAnyOr(Composer composer, Object first, Object second, boolean changed) {
        return composer.changed(first) | composer.changed(second) | changed;
    }

    public static boolean changedBoth(Composer composer, Object first, Object second, boolean changed) {
        return composer.changed(first) | composer.changed(second) | changed;
    }

    public static boolean anyInstanceChanged(Composer composer, Object first, Object second, boolean changed) {
        return composer.changedInstance(first) | composer.changedInstance(second) | changed;
    }

    /** Whether a slot's masked bits equal the expected ones. */
    public static boolean changedBits(int masked, int expected) {
        return masked == expected;
    }

    public static boolean isEqualTo(int a, int b) {
        return a == b;
    }

    public static boolean notEqual(int a, int b) {
        return a != b;
    }

    /** Whether the body must run: the masked bits are not the all-same pattern. */
    public static boolean maskMatches(int masked, int expected) {
        return masked != expected;
    }

    public static boolean compare(int value, int max) {
        // This is true once value reaches max, including when the two are equal.
        return value >= max;
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    public static boolean hasValue(Object value) {
        return value != null;
    }

    public static boolean sameValue(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int safeHashCode(Object value) {
        // A null value hashes to 0, matching Objects.hashCode.
        return value == null ? 0 : value.hashCode();
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }

    public static int hashCombineFloat(int hash, float value) {
        // This adds before multiplying, while mixLong multiplies first: with hash 1 and a value
        // hash of 1, this gives (1+1)*31 = 62 and mixLong gives 1*31+1 = 32.
        return (hash + Float.hashCode(value)) * 31;
    }

    public static int mixLong(int hash, long value) {
        return hash * 31 + Long.hashCode(value);
    }

    public static String appendPrefixed(String prefix, Object value, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    public static String appendSuffixed(Object value, String prefix, StringBuilder builder) {
        // The prefix is still appended before the value, whatever the parameter order.
        return builder.append(prefix).append(value).toString();
    }

    public static String concat(String prefix, Object value, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    public static String concatInto(String prefix, Object value, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    public static String concatWithThrowable(Throwable error, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(error).toString();
    }

    public static StringBuilder appendEnum(StringBuilder builder, Object value) {
        return builder.append(value);
    }

    /** Closes a toString that ends with this value. */
    public static String replayInto(Object value, StringBuilder builder) {
        // The closing parenthesis is appended after the value.
        return builder.append(value).append(')').toString();
    }

    /** The text state of this call site: made on the first pass, then remembered. */
    public static Object currentValue(Composer composer) {
        Object state = composer.rememberedValue();
        // ComposerEmpty marks a slot that was never written, so only the first pass creates the
        // state.
        if (state == ComposerEmpty.INSTANCE) {
            state = new CuifTextState();
            // ComposerCore writeSlot targets the slot that was read last, so no other slot read
            // may come between rememberedValue and this call.
            composer.updateRememberedValue(state);
        }
        return state;
    }

    public static StringBuilder newStringBuilderWith(String start) {
        return new StringBuilder(start);
    }

    public static java.util.Iterator entryIterator(java.util.Map map) {
        return map.entrySet().iterator();
    }

    public static java.util.ArrayList mutableCopy(java.util.Collection values) {
        // The result is a new list with the same elements, so adding to or removing from it leaves
        // values unchanged.
        return new java.util.ArrayList(values);
    }
}
