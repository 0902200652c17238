/*
 * Static helpers for unboxing, hashing, bit packing, build checks, object-graph reads and
 * composable change checks. The short wrappers at the top pass their arguments to the longer-named
 * methods further down, so callers of either name get the same result. No method keeps state
 * between calls. Object-graph reads go through RegistryLookup.lookup on the current
 * GlobalRegistry.get(). The composable skip checks cast the composer to ComposerExt.
 */
package app.consent;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.facebook.graphql.enums.EnumHelper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The common static helpers that hundreds of files call: unboxing, hashes, build checks, object
 * graph reads, change checks and changed bits of composables, small factories.
 */
public abstract class CommonUtils {

    public static Configuration getConfiguration(Context context) {
        return getConfiguration2(context);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return getDisplayMetrics2(context);
    }

    /** Reads one binding of the object graph, as getFromRegistry. */
    public static Object inject(int id) {
        return getFromRegistry(id);
    }

    /** Reads a value that the object graph binds under a flag id (the config version string, say). */
    public static Object getFlagValue(int id) {
        // Same read as inject: both pass the id straight to getFromRegistry.
        return getFromRegistry(id);
    }

    /** Internal builds are the non-user ones (userdebug, eng), as isDebugBuild. */
    public static boolean isInternalBuild() {
        return isDebugBuild();
    }

    public static boolean isTrue(Object value) {
        // A plain unboxing cast: a null value throws NullPointerException, and a non-Boolean
        // throws ClassCastException.
        return (Boolean) value;
    }

    public static Object last(List list) {
        return getLastElement(list);
    }

    public static int lastIndex(List list) {
        // An empty list gives -1, which last would pass to get and fail on.
        return getLastIndex(list);
    }

    public static ArrayList newList() {
        return new ArrayList();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static CancellationException newCancellation(String message, Throwable cause) {
        return newCancellationException(message, cause);
    }

    public static String appendToString(StringBuilder sb, int value) {
        return appendAndGet(sb, value);
    }

    /** The width half of a packed (width, height) pair. */
    public static int packedWidth(long packed) {
        // The arithmetic shift moves the high half down and the int cast drops the rest; packed
        // 0x0000000A_00000014 gives 10.
        return (int) (packed >> 32);
    }

    /** A packed integer size (width high, height low) as a packed float size. */
    public static long toSize(long intSize) {
        float width = (float) packedWidth(intSize);
        // The low half is read as a signed int before it becomes a float.
        float height = (float) (int) (intSize & 4294967295L);
        // The mask keeps a negative float's sign-extended bits out of the high half; width 3 and
        // height 4 give 0x40400000_40800000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    /** An ARGB int color as the packed color long (the int in the high half). */
    public static long colorLong(int argb) {
        // The left shift drops the sign extension, so 0xFF000000 becomes 0xFF000000_00000000 with
        // a zero low half.
        return (long) argb << 32;
    }

    /** Slots of the last control group that a hash table resets; see resetSlotPair. */
    public static long lastGroupMask(long[] metadata, int mirrorIndex) {
        return resetSlotPair(metadata, mirrorIndex);
    }

    /** 1 when slot lies before the last group (a whole group of 8), else 0; as isLessThan. */
    public static int tailAdjust(int slot, int lastSlot) {
        return isLessThan(slot, lastSlot);
    }

    public static void putFourthCase(Enum e, int[] array) {
        // The array must be at least as long as the enum's constant count, or an out-of-range
        // ordinal throws.
        setOrdinalSlot4(e, array);
    }

    public static void putFifthCase(Enum e, int[] array) {
        setOrdinalSlot5(e, array);
    }

    public static void putSixthCase(Enum e, int[] array) {
        setOrdinalSlot6(e, array);
    }

    public static void putSeventhCase(Enum e, int[] array) {
        setOrdinalSlot7(e, array);
    }

    // Whether a composable body must run: force, or the composer can't skip it (see isSkippable).

    public static boolean isSkipping(Composer composer, int changed, boolean force) {
        // All five names return isSkippable with the same arguments, so their results are
        // identical.
        return isSkippable(composer, changed, force);
    }

    public static boolean shouldExecute(Composer composer, int changed, boolean force) {
        return isSkippable(composer, changed, force);
    }

    public static boolean shouldRecompose(Composer composer, int changed, boolean force) {
        return isSkippable(composer, changed, force);
    }

    public static boolean needsRecompose(Composer composer, int changed, boolean force) {
        return isSkippable(composer, changed, force);
    }

    public static boolean checkSlot(Composer composer, int changed, boolean force) {
        return isSkippable(composer, changed, force);
    }

    // Changed checks: composer.changed runs for every argument (no short circuit).

    public static boolean changedBoth(Composer composer, Object a, Object b) {
        // The non-short-circuit | in hasChangedPair makes both changed calls run.
        return hasChangedPair(composer, a, b);
    }

    public static boolean hasChangedInputs(Composer composer, Object a, Object b) {
        return hasChangedPair(composer, a, b);
    }

    public static boolean changedWithFlag(Composer composer, Object value, boolean alreadyChanged) {
        // Even when alreadyChanged is true, composer.changed(value) still runs.
        return alreadyChanged | composer.changed(value);
    }

    public static boolean changedRanges(Composer composer, Object ranges) {
        return composer.changed(ranges);
    }

    // Changed bits of one parameter slot: 2 << (3 * slot + 1) when changed, else 1 << (3 * slot + 1).

    /** Slot 4 (bits 13-14). */
    public static int sessionFlagsHigh(int changed) {
        // Slot 4 starts at bit 3*4+1 = 13: 1<<13 = 8192, 2<<13 = 16384.
        return changed != 0 ? 16384 : 8192;
    }

    /** Slot 7 (bits 22-23). */
    public static int slot7Flag(int changed) {
        return changed != 0 ? 8388608 : 4194304;
    }

    /** Slot 9 (bits 28-29). */
    public static int contentChangedBits(int changed) {
        // Slot 9 starts at bit 28: selectBufferSize returns 2<<28 when changed is non-zero, else
        // 1<<28.
        return selectBufferSize(changed);
    }

    // The same helpers as AnyUtils's, kept here so that this class builds on its own.

    public static int addHash(Object item, int existingHash) {
        // The sum wraps on int overflow. A null item throws NullPointerException.
        return existingHash + item.hashCode();
    }

    public static String appendAndGet(StringBuilder sb, int value) {
        sb.append(value);
        // Returns the builder's whole contents, not only the number appended.
        return sb.toString();
    }

    public static void appendSeparator(StringBuilder sb) {
        sb.append(", ");
    }

    public static ArrayList createPackageFilters(String action) {
        IntentFilter[] filters = {
            new IntentFilter(action)
        };
        // With this data scheme the filter matches only intents whose data URI uses the package
        // scheme.
        filters[0].addDataScheme("package");
        List filterList = Arrays.asList(filters);
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list.
        return new ArrayList(filterList);
    }

    public static long emptyPackedLong() {
        // The int shift distance 32 is masked to 0, so the result is 0L.
        return 0 << 32;
    }

    public static Boolean falseValue() {
        return false;
    }

    public static void fillWithSentinel(long[] array) {
        // Writes the same constant into every element; an empty array is left as it is.
        Arrays.fill(array, 0, array.length, -9187201950435737472L);
    }

    public static Configuration getConfiguration2(Context context) {
        return context.getResources().getConfiguration();
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static Object getFromRegistry(int index) {
        return RegistryLookup.lookup(GlobalRegistry.get(), index);
    }

    public static int getHashSize(int preferredSize) {
        // A preferred size of 5 gives 11; 0 gives 6. Large values wrap on overflow.
        return preferredSize != 0 ? (preferredSize * 2) + 1 : 6;
    }

    public static int getHighInt(long value) {
        return (int) (value >> 32);
    }

    public static Object getIndexed8(Object[] array, int base, int offset) {
        // Reads row base of 8-wide rows: base 2, offset 3 reads index 19.
        return array[(base << 3) + offset];
    }

    public static int getLastIndex(List list) {
        return list.size() - 1;
    }

    public static int getTrailingIndex(int baseIndex, int mask, long key) {
        // Addition binds tighter than &. A lowest set bit of 19 gives byte 2, so base 14 and mask
        // 15 give 16 & 15 = 0. A zero key counts as byte 8.
        return (Long.numberOfTrailingZeros(key) >> 3) + baseIndex & mask;
    }

    public static int hashTimes31(Object item) {
        return item.hashCode() * 31;
    }

    public static boolean isDebugBuild() {
        // Any Build.TYPE other than "user" counts as a debug build.
        return !Build.TYPE.equals("user");
    }

    public static int isLessThan(int a, int b) {
        // Returns 1 when a - b is non-negative and 0 when it is negative: (5,3) gives 1 and (3,5)
        // gives 0. The subtraction wraps for values far apart.
        return ~(a - b) >>> 31;
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isPackageInList(Context context, Object argObj) {
        String packages = (String) argObj;
        // The split does not trim, so in "a, b" the second entry is " b". A null argObj throws
        // NullPointerException.
        return new HashSet(Arrays.asList(packages.split(","))).contains(context.getPackageName());
    }

    public static boolean matchesPattern(CharSequence input, Pattern pattern) {
        return pattern.matcher(input).matches();
    }

    public static long minPackedLong() {
        // The long literal keeps the low half at 0x80000000 without sign extension; the high half
        // is Integer.MIN_VALUE.
        return (-2147483648L << 32) | 2147483648L;
    }

    public static NullPointerException newNullPointerException(Object value) {
        // String.valueOf turns a null value into the message "null".
        return new NullPointerException(String.valueOf(value));
    }

    public static java.util.Map.Entry nextEntry(Iterator iterator) {
        return (Map.Entry) iterator.next();
    }

    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }

    public static ArrayList nonNullList(ArrayList list) {
        // The new list is returned but not stored, so the caller must keep it.
        return list != null ? list : new ArrayList();
    }

    /** Milliseconds of the monotonic clock: System.nanoTime() read in unit (NANOSECONDS). */
    public static long nowMillis(TimeUnit unit) {
        // nanoTime has an arbitrary origin, so only differences between two readings mean
        // anything.
        return unit.toMillis(System.nanoTime());
    }

    public static Enum optEnum(Enum defaultValue, String key, JSONObject json) {
        // JSONObject.isNull is true for a missing key as well as for JSON null, and both give
        // null.
        return json.isNull(key) ? null : EnumHelper.fromString(defaultValue, json.optString(key));
    }

    public static long packTwoInts(int hi, int lo) {
        // The mask keeps a negative lo from filling the high half with ones: hi 1 and lo -1 give
        // 0x00000001_FFFFFFFF.
        return ((long) hi << 32) | (lo & 4294967295L);
    }

    public static IllegalStateException requiredValueException() {
        return new IllegalStateException("Required value was null.");
    }

    public static int selectBufferSize(int preferredSize) {
        if (preferredSize != 0) {
            return 536870912;
        }
        return 268435456;
    }

    public static boolean toBoolean(Object value) {
        return (Boolean) value;
    }

    public static float toFloat(Object value) {
        // Accepts any Number. toInt and toLong truncate, so 2.9 gives 2; null throws
        // NullPointerException.
        return ((Number) value).floatValue();
    }

    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }

    public static Boolean trueValue() {
        return true;
    }

    public static Object getLastElement(List list) {
        return list.get(list.size() - 1);
    }

    public static CancellationException newCancellationException(String message, Throwable cause) {
        CancellationException e = new CancellationException(message);
        // initCause can succeed once only; a null cause is recorded as no cause.
        e.initCause(cause);
        return e;
    }

    public static long resetSlotPair(long[] array, int pairIndex) {
        int lowerIndex = pairIndex - 1;
        // Keeps the low seven bytes of the word before pairIndex and sets its top byte to all
        // ones. A pairIndex of 0 throws at index -1.
        array[lowerIndex] = (array[lowerIndex] & 72057594037927935L) | -72057594037927936L;
        // Copies word 0 into pairIndex.
        array[pairIndex] = array[0];
        return 72057594037927935L;
    }

    public static void setOrdinalSlot4(Enum e, int[] array) {
        // Same rule as setOrdinalSlot4: the array must cover every ordinal.
        array[e.ordinal()] = 4;
    }

    public static void setOrdinalSlot5(Enum e, int[] array) {
        array[e.ordinal()] = 5;
    }

    public static void setOrdinalSlot6(Enum e, int[] array) {
        array[e.ordinal()] = 6;
    }

    public static void setOrdinalSlot7(Enum e, int[] array) {
        array[e.ordinal()] = 7;
    }

    public static boolean isSkippable(Composer composer, int flags, boolean force) {
        ComposerExt composerExt = (ComposerExt) composer;
        // && binds tighter than ||. With flags bit 0 clear and the composer inserting or skipping,
        // the result is true before force or canSkipCurrent are checked. canSkipCurrent runs only
        // when the first two terms are false.
        return ((flags & 1) & 1) == 0 && (composerExt.inserting || composerExt.skipping) || force || !composerExt.canSkipCurrent();
    }

    public static boolean hasChangedPair(Composer composer, Object a, Object b) {
        return composer.changed(a) | composer.changed(b);
    }

    public static Object getFromMap(Map map, int key) {
        // The int key is boxed to Integer, so a map keyed by Long never matches.
        return map.get(key);
    }

    /** map changed, or either flag is set; changed runs either way. */
    public static boolean changedMap(Composer composer, Object map, boolean changedA, boolean changedB) {
        // The changed call always runs, even when a flag is already true, because | does not
        // short-circuit.
        return composer.changed(map) | changedA | changedB;
    }
}
