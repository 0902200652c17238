/*
 * Turns change-check results and the raw composer and changed arguments of composable lambdas into
 * the int flags and typed values that composable bodies use, and adds small hashing, packing and
 * text helpers. The checks go through Composer.changed, which in ComposerCore reads and records
 * the next slot of the current group, so these calls must come in the same order on every pass.
 */
package app.consent;

/**
 * Bridges between composable lambdas and the composer, change checks, and small value helpers.
 */
public abstract class ComposerBridge {
    public static int pick16Or32(int changed) {
        // A nonzero changed value picks 32 (slot 1 changed) over 16 (slot 1 same): pick16Or32(5)
        // gives 32 and pick16Or32(0) gives 16.
        return changed != 0 ? 32 : 16;
    }

    public static int changedBits(int changed) {
        return changed != 0 ? 32 : 16;
    }

    public static int changedBooleanFlag(Composer composer, boolean value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedObject(Composer composer, Object value) {
        // This is the 4/2 pair of slot 0 shifted left by 21 bits, which is slot 7.
        return composer.changed(value) ? 8388608 : 4194304;
    }

    public static boolean changedWith(Composer composer, Object value) {
        return composer.changed(value);
    }

    public static boolean changedPair(Composer composer, Object first, Object second) {
        // The non-short-circuit | makes both checks run, so both slots are read even when the
        // first value already differs.
        return composer.changed(first) | composer.changed(second);
    }

    /** The composer argument of a composable lambda. */
    public static Composer toComposer(Object composer, Object changed) {
        // Only the first argument is read, and anything that is not a Composer throws
        // ClassCastException.
        return (Composer) composer;
    }

    public static Composer asComposer(Object composer, Object changed) {
        return (Composer) composer;
    }

    public static Composer castComposer(Object composer, Object changed) {
        return (Composer) composer;
    }

    /** The "same/changed" bits of slot 0 of a changed argument. */
    public static int keyOf(Object changed) {
        return ((Number) changed).intValue() & 3;
    }

    public static int toIntValue(Object changed) {
        return ((Number) changed).intValue() & 3;
    }

    public static Integer nextInt(java.util.Iterator<Integer> iterator) {
        return iterator.next();
    }

    public static java.util.Iterator iteratorOf(java.util.Map map) {
        return map.entrySet().iterator();
    }

    public static String appendToString(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    public static StringBuilder appendColor(StringBuilder builder, long color) {
        return builder.append("Color(0x").append(Long.toHexString(color)).append(')');
    }

    public static int longHash(long value) {
        return Long.hashCode(value);
    }

    /** The height of a size packed as two ints (width high, height low), as Size2 holds it. */
    public static int packedHeight(long packed) {
        // For example, packed 0x0000000A00000014 gives 20.
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static long clearLowestBit(long bits) {
        // For example, 0b1100 becomes 0b1000, so a loop that repeats this visits each set bit
        // once.
        return bits & (bits - 1L);
    }

    public static int normalizeHash(int hash) {
        return ScalarHelpers.mixHash(hash, -862048943);
    }

    public static IllegalStateException illegalSuspendState() {
        // The exception is returned, not thrown, so the caller must throw it.
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException getIllegalState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
