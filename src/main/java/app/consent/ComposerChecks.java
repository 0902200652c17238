package app.consent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Change checks of composable bodies (see ChangedFlags for the slot bits), parameter checks and
 * small value helpers.
 */
public abstract class ComposerChecks {
    public static boolean isStateChanged(Composer composer, Object state) {
        return composer.changed(state);
    }

    public static boolean changedValue(Composer composer, Object value) {
        return composer.changed(value);
    }

    public static boolean anyChanged(Composer composer, Object first, Object second, boolean changed) {
        return composer.changed(first) | composer.changed(second) | changed;
    }

    public static int changedFlag(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static void checkNotNull(Object value, int position) {
        Checks.checkNotNull(value, position);
    }

    /** Checks first (parameter position) and second (the next parameter). */
    public static void checkBothNotNull(Object first, int position, Object second) {
        Checks.checkNotNull(first, position);
        Checks.checkNotNull(second, position + 1);
    }

    public static boolean isSameReference(Object a, Object b) {
        return a == b;
    }

    public static boolean isFlagSet(int bits) {
        return bits != 0;
    }

    public static boolean isEmptyMarker(int comparison) {
        return comparison == 0;
    }

    public static int objectHash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int combineLong(int hash, long value) {
        return (hash + Long.hashCode(value)) * 31;
    }

    /** An offset packed as two floats: x in the high half, y in the low half. */
    public static long createOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Two ints packed as one long: first in the high half, second in the low half. */
    public static long packLongs(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** An empty list sized for the given values. */
    public static ArrayList createCollection(Collection values) {
        return new ArrayList(values.size());
    }

    public static String appendFloat(StringBuilder builder, float value) {
        return builder.append(value).append(')').toString();
    }

    public static String appendToString(Throwable error, String separator, StringBuilder builder) {
        return builder.append(separator).append(error).toString();
    }

    public static IllegalStateException newUnsupportedException(Object value, String message, StringBuilder builder) {
        return new IllegalStateException(builder.append(message).append(value).toString());
    }

    // ---- the open-addressing hash set (ScatterHashSet): one control byte per slot, 0x80 empty,
    // 0xFE deleted, 0xFF the end sentinel, below 0x80 a full slot holding 7 bits of its hash;
    // the first 7 bytes are mirrored after the sentinel so any 8-byte group can be read at once ----

    private static final long MSB = 0x8080808080808080L;

    /** The 8 control bytes starting at slot index, as one word (byte 0 = slot index). */
    public static long loadControlWord(long[] control, int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        long low = control[word] >>> shift;
        long high = shift == 0 ? 0L : control[word + 1] << (64 - shift);
        return low | high;
    }

    /** High bit set in each byte of word that is free for an insert (empty or deleted). */
    public static long matchEmptyOrDeleted(long word) {
        return word & ~(word << 7) & MSB;
    }

    /** High bit set in each byte of word that is empty: a probe that meets one can stop. */
    public static long matchEmpty(long word) {
        return word & ~(word << 6) & MSB;
    }

    /** High bit set in each byte that is not full; all set means the group holds nothing. */
    public static long matchNotFull(long word) {
        return word & ~(word << 7) & MSB;
    }

    public static long maskBytes(long word) {
        return word & ~(word << 7);
    }

    /** The slot of the lowest matching byte of a group read at index. */
    public static int computeMatchIndex(int index, int capacity, long match) {
        return (index + (Long.numberOfTrailingZeros(match) >> 3)) & capacity;
    }

    public static long getControlByte(long[] control, int index) {
        return (control[index >> 3] >> ((index & 7) << 3)) & 0xFFL;
    }

    /** The word of slot index with that slot marked deleted. */
    public static long getMirrorByte(long[] control, int index) {
        int shift = (index & 7) << 3;
        return (control[index >> 3] & ~(0xFFL << shift)) | (0xFEL << shift);
    }

    /** Stores word as the word of slot index and copies the slot's byte to its mirror. */
    public static void setControlWithMirror(long[] control, int index, int capacity, long word) {
        control[index >> 3] = word;
        long value = (word >> ((index & 7) << 3)) & 0xFFL;
        int mirror = ((index - 7) & capacity) + (7 & capacity);
        int shift = (mirror & 7) << 3;
        control[mirror >> 3] = (control[mirror >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    /** For a rehash in place: special bytes (high bit in special) become empty, full ones deleted. */
    public static long convertSpecialToEmpty(long special) {
        return (~special + (special >>> 7)) & 0xFEFEFEFEFEFEFEFEL;
    }

    /** Control words for capacity slots, the sentinel and the mirrored group. */
    public static long[] allocateControl(int capacity) {
        return new long[((capacity + 15) & ~7) >> 3];
    }

    /** Marks every slot empty and puts the sentinel after the last slot. */
    public static void fillControlBytes(long[] control, int capacity) {
        java.util.Arrays.fill(control, MSB);
        int shift = (capacity & 7) << 3;
        control[capacity >> 3] = (control[capacity >> 3] & ~(0xFFL << shift)) | (0xFFL << shift);
    }

    /** The smallest 2^k - 1 that holds n slots. */
    public static int roundUpCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** How many slots may be full before the table grows: 7/8 of it. */
    public static int capacityThreshold(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static IllegalStateException newSaveException(Object value, String message, StringBuilder builder) {
        return new IllegalStateException(builder.append(message).append(value).toString());
    }

    public static IllegalStateException newFlowInvariantException(String message, StringBuilder builder) {
        return new IllegalStateException(builder.append(message).toString());
    }
}
