/*
 * Static helpers for arithmetic, bit packing, hashing, string building, casts and Compose slot
 * handling, used by the package's other code. emitIfChanged and emitLaunchedEffect share one slot
 * pattern: changed and rememberedValue read the composer's slots in turn, and a new value is
 * stored only when the key changed or the slot is still ComposerEmpty.INSTANCE. changedEither
 * delegates to changedOrFlag, while the rest of the methods are self-contained and keep no state.
 */
package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.LaunchedEffectImpl;

import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ser.BeanSerializer;
import com.fasterxml.jackson.databind.ser.std.BeanSerializerBase;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSortedSet;

import java.lang.ref.Reference;
import java.math.BigInteger;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Logger;

public abstract class ScalarHelpers {
    public static double logRatio() {
        // ln 0.78 / ln 0.9, the exponent x with 0.9^x = 0.78, about 2.358.
        return Math.log(0.78) / Math.log(0.9);
    }

    public static double toDouble(Object number) {
        return ((Number) number).doubleValue();
    }

    public static float multiplyAdd(float a, float b, float c, float d) {
        return (a * b) + (c * d);
    }

    public static float multiplySubtract(float a, float b, float c, float d) {
        return (a * b) - (c * d);
    }

    public static float accumulateScaled(float[] values, float scale, float baseline, int index) {
        return baseline + (values[index] * scale);
    }

    public static int ceilToInt(float value) {
        // Rounds toward positive infinity before truncating, so 2.1 gives 3 and -2.1 gives -2.
        return (int) ((float) Math.ceil(value));
    }

    public static int hashFloat(float value) {
        // floatToIntBits maps every NaN to one bit pattern, so all NaNs hash alike.
        return Float.floatToIntBits(value) * 31;
    }

    public static int pick1024Or2048(int value) {
        // Any nonzero value selects the larger constant; each pick method returns double its
        // zero-case value.
        return (value != 0) ? 2048 : 1024;
    }

    public static int pick8192Or16384(int value) {
        return (value != 0) ? 16384 : 8192;
    }

    public static int pick128Or256(int value) {
        return (value != 0) ? 256 : 128;
    }

    public static int varintByteLength(int value) {
        // Counts 7-bit groups: 0..127 needs 1 byte, below 16384 2, below 2097152 3, below
        // 268435456 4, and anything larger or negative 5; for example 300 fails the first mask and
        // passes the second, giving 2.
        if ((value & -128) == 0) {
            return 1;
        }

        if ((value & -16384) == 0) {
            return 2;
        }

        if ((-2097152 & value) != 0) {
            return ((value & -268435456) == 0) ? 4 : 5;
        }

        return 3;
    }

    public static int hashCombineFloat(int hash, float value) {
        return hash + Float.floatToIntBits(value);
    }

    public static int mixHash(int hash, int value) {
        int product = hash * value;
        // The product's low half is XORed into its high half; hash 3 and value 5 give 15 ^ (15 <<
        // 16) = 983055.
        return product ^ (product << 16);
    }

    public static int combineFlagMasks(int flags1, int flags2) {
        // The three masks keep bits 25–27, 22–24 and 19–21 of flags1, that is bits 19 through 27,
        // and flags2 is ORed in whole.
        return (flags1 & 0xE000000) | (flags1 & 29360128) | (flags1 & 3670016) | flags2;
    }

    public static int bitForShiftedIndex(int value, int shift) {
        // Only the low five bits of the shifted value choose the bit, so value 70 with shift 1
        // gives 35 & 31 = 3 and the result 8.
        return 1 << ((value >> shift) & 31);
    }

    public static int packBits(int value, int shift, int bits) {
        // 8191 keeps the low 13 bits of value before it is shifted and ORed into bits; higher bits
        // of value are dropped.
        return bits | ((value & 8191) << shift);
    }

    public static int minOffsetDelta(int value, int offset, int limit) {
        return Math.min(limit, value - offset);
    }

    public static int hashLong(int hash, long value) {
        return hash + ((int) (value ^ (value >>> 32)));
    }

    public static int writeByteAt(int value, byte[] buffer, int index, int position) {
        buffer[index] = (byte) (value & 255);
        return position + 1;
    }

    public static int getTextLength(Layout layout) {
        return layout.getText().length();
    }

    public static int sumHorizontalMargins(ViewGroup.MarginLayoutParams layoutParams, int baseline) {
        return baseline + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    public static int binarySearchSorted(ImmutableSortedSet<Object> sortedSet, Object key, List<Object> list) {
        Preconditions.checkNotNull(key);
        // key must not be null (Preconditions throws NullPointerException), and list must be
        // sorted by the set's comparator; the result is the index of key, or -(insertion point) -
        // 1 when it is absent.
        return Collections.binarySearch(list, key, sortedSet.comparator());
    }

    public static int safeHashCode(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int safeHashCodeOr(Object value, int fallback) {
        return value != null ? value.hashCode() : fallback;
    }

    public static int copyChunk(Object dest, Iterator<Object> iterator, int offset) {
        // Each call consumes one element, which must be a byte[]; dest must be a byte array with
        // room for it at offset. The return is the next free offset: offset 10 and a 4-byte chunk
        // give 14.
        byte[] chunk = (byte[]) iterator.next();
        int length = chunk.length;
        System.arraycopy(chunk, 0, dest, offset, length);
        return offset + length;
    }

    public static int stringHashTimes31(String value) {
        return value.hashCode() * 31;
    }

    public static int lastIndex(AbstractCollection<Object> collection) {
        // An empty collection gives -1.
        return collection.size() - 1;
    }

    public static int readShortLe(byte[] data, int offset, int value) {
        // The byte at offset becomes bits 8–15, masked to stay unsigned, and value is ORed below
        // it: data[offset] 0x12 and value 0x34 give 0x1234.
        return ((data[offset] & 255) << 8) | value;
    }

    public static int flagAt(int[] array, int index) {
        // Tests bit 30 of the element after index, returning 0 or 1073741824 rather than a
        // boolean.
        return array[index + 1] & 1073741824;
    }

    // -----------------------------
    // long helpers
    // -----------------------------

    public static long packFloatPair(float high, float low) {
        // The low half is masked because a negative int would otherwise sign-extend and overwrite
        // the high half.
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 4294967295L);
    }

    public static long shiftToHigh(int value) {
        return (long) value << 32;
    }

    public static long unsignedToLong(int value) {
        // -1 becomes 4294967295.
        return value & 4294967295L;
    }

    public static long clearShiftedBits(int shift, long value) {
        // Clears each bit that has a set bit shift places below it: 0b0110 with shift 1 gives
        // 0b0110 & ~0b1100 = 0b0010.
        return value & (~(value << shift));
    }

    public static long unsignedMultiplyHigh(int shift, long value1, long value2) {
        // Computes the upper 64 bits of the unsigned 128-bit product of value1 << shift and value2
        // by splitting both into 32-bit halves and summing the partial products with their
        // carries; value1 1, shift 32 and value2 2^32 multiply to 2^64, so the result is 1.
        long value = value1 << shift;
        BigInteger bigInteger = NumberConstants.bigInteger;

        long lowA = value & 4294967295L;
        long highA = value >>> 32;
        long lowB = value2 & 4294967295L;
        long highB = value2 >>> 32;

        long cross = highB * lowA;
        return (highA * highB) + (((highA * lowB) + ((lowA * lowB) >>> 32) + (cross & 4294967295L)) >>> 32) + (cross >>> 32);
    }

    public static long nowInMicros(TimeUnit timeUnit) {
        // The nanoTime reading is taken as a count of timeUnit and converted to microseconds; with
        // TimeUnit.NANOSECONDS that is the monotonic clock in microseconds.
        return timeUnit.toMicros(System.nanoTime());
    }

    // -----------------------------
    // object / casting helpers
    // -----------------------------

    public static ShadowColorKey pickBucket(long value) {
        // The low six bits pick one of the first 64 keys, so value 130 selects KEYS[2].
        return ShadowColorKeys.KEYS[(int) (63 & value)];
    }

    public static Item getItemAt(List<Item> items, int index) {
        return items.get(index);
    }

    public static Element getElementAt(List<Element> elements, int index) {
        return elements.get(index);
    }

    public static AnnotatedText newKeyFromString(String text) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // The text gets an empty annotation list.
        return new AnnotatedText(text, emptyList);
    }

    public static MapValue getFromMapCast(Object key, AbstractMap<Object, Object> map) {
        return (MapValue) map.get(key);
    }

    public static BackStackEntry nextElement(Iterator<BackStackEntry> iterator) {
        return iterator.next();
    }

    public static TypedValueRef newInstanceWithValue(ValueSource valueSource, Object value) {
        ValueType valueType = ValueTypes.ENTRY;
        // A null value gives null instead of a reference; otherwise the reference is typed
        // ValueTypes.ENTRY.
        if (value != null) {
            return new TypedValueRef(valueType, valueSource, value);
        }
        return null;
    }

    public static JsonSerializer selectSerializer(JsonSerializer serializer, JsonSerializer fallback, Set required) {
        // fallback wins when there is no serializer or the set is empty; a BeanSerializer is
        // replaced by its withIgnoredProperties variant for the set, and any other serializer is
        // returned unchanged.
        if (serializer == null || required.isEmpty()) {
            return fallback;
        }

        if (serializer instanceof BeanSerializer) {
            BeanSerializerBase bean = (BeanSerializerBase) serializer;
            return ((BeanSerializer) bean).withIgnoredProperties(required);
        }

        return serializer;
    }

    public static IllegalArgumentException newIllegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    public static IllegalStateException newCheckFailed() {
        return new IllegalStateException("Check failed.");
    }

    public static IllegalStateException newIllegalState(String message) {
        return new IllegalStateException(message);
    }

    public static Integer zeroInteger() {
        return 0;
    }

    public static Integer identityHash(Object value) {
        return System.identityHashCode(value);
    }

    public static Long zeroLong() {
        return 0L;
    }

    public static NullPointerException newNullPointer(String message) {
        return new NullPointerException(message);
    }

    public static Object invokeAndGet(Composer composer, int slot) {
        composer.useSlot(slot);
        return composer.rememberedValue();
    }

    public static Object unwrapSuspended(Object value) {
        // The suspension marker passes through so a suspending caller can propagate it; any other
        // result becomes Unit.
        return value != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : value;
    }

    public static Object getByIntKey(AbstractMap<Object, Object> map, int key) {
        // key is boxed to Integer, so a map keyed by Long or another type finds nothing.
        return map.get(key);
    }

    public static Object firstElement(List<Object> list) {
        return list.get(0);
    }

    @SuppressWarnings("unchecked")
    public static Object getReferent(List<Object> list, int index) {
        Object ref = list.get(index);
        // Each element must be a Reference; the result is null once its referent is cleared.
        return ((Reference<Object>) ref).get();
    }

    public static String describeSpecified(int value) {
        // Only -1 is "Unspecified"; every other value reads "None".
        return value == -1 ? "Unspecified" : "None";
    }

    public static String unexpectedTokenMessage(JsonParser parser, Object expected, String extra) {
        // With the parser on a token named X and expected "Y", the base is "Unexpected token (X),
        // expected Y"; a non-null extra is appended after ": ".
        String base = String.format("Unexpected token (%s), expected %s", parser.currentTokenName(), expected);
        return (extra == null) ? base : Strings.concat(base, ": ", extra);
    }

    // -----------------------------
    // string helpers
    // -----------------------------

    public static String identityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static String getStringFromMap(Object key, Map<?, ?> map) {
        Object value = map.get(key);
        // Null both when the key is absent and when its value is not a String.
        return value instanceof String ? (String) value : null;
    }

    public static String safeQuote(String value) {
        return (value == null) ? "[null]" : AccessUtils.quoteString(value);
    }

    public static String normalizeOrEmpty(String value) {
        String normalized = StringNormalizer.normalize(value);
        return !normalized.isEmpty() ? normalized : "";
    }

    public static String truncateTo(String value, int endExclusive) {
        // Throws StringIndexOutOfBoundsException when endExclusive exceeds the length.
        return value.substring(0, endExclusive);
    }

    public static String formatUs(String format, Object[] args) {
        byte[] bytes = Bytes.EMPTY;
        // Locale.US fixes number formatting, such as '.' as the decimal separator, regardless of
        // the device locale.
        return String.format(Locale.US, format, args);
    }

    public static String appendLongAndGet(StringBuilder builder, long value) {
        // The builder keeps the appended value; the returned string is its whole content.
        builder.append(value);
        return builder.toString();
    }

    public static String getStringAt(List<String> list, int index) {
        return list.get(index);
    }

    public static String entryKeyString(Map.Entry<String, String> entry) {
        return entry.getKey();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder classNameBuilder(Object value) {
        // Appending a Class uses Class.toString, so the builder starts with "class " or "interface
        // " before the name.
        return new StringBuilder().append(value.getClass());
    }

    public static Throwable getThrowableFor(Object key) {
        return (Throwable) ThrowableRegistry.causes.get(key);
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static ArrayList newArrayListSized(Collection<?> collection) {
        // Only the capacity comes from collection; the list starts empty.
        return new ArrayList(collection.size());
    }

    public static HashMap newHashMap() {
        return new HashMap();
    }

    public static Iterator keyIterator(AbstractMap<Object, Object> map) {
        return map.keySet().iterator();
    }

    public static <T> List<T> unmodifiableListCopy(Collection<? extends T> collection) {
        // Copying first means later changes to collection don't show through the unmodifiable
        // view.
        ArrayList<T> copy = new ArrayList<>(collection);
        return Collections.unmodifiableList(copy);
    }

    public static ListIterator listIteratorAtEnd(List<?> list) {
        // Positioned past the last element so previous() walks backward from the end.
        return list.listIterator(list.size());
    }

    public static Map mapOfTwo(Object key1, Object value1, Object key2, Object value2) {
        // If key1 equals key2, value2 replaces value1 and the map holds one entry.
        HashMap map = new HashMap(2);
        map.put(key1, value1);
        map.put(key2, value2);
        return Collections.unmodifiableMap(map);
    }

    public static Set getIgnoredOrEmptySet(IgnoredHolder holder, int mode) {
        if (mode != 0) {
            // Any nonzero mode gives an immutable empty set instead of the holder's set.
            return Collections.emptySet();
        }

        Set result = holder._ignored;
        return result;
    }

    public static AtomicInteger newAtomicInteger() {
        return new AtomicInteger(0);
    }

    public static Logger loggerFor(Class clazz) {
        return Logger.getLogger(clazz.getName());
    }

    public static Failure wrapInFailure(Throwable error) {
        return new Failure(error, false);
    }

    // -----------------------------
    // unit / side-effect helpers
    // -----------------------------

    public static void measureView(View view, int widthSize, int mode, int heightSpec) {
        // Only the width spec is built here; heightSpec must already be a complete MeasureSpec.
        view.measure(View.MeasureSpec.makeMeasureSpec(widthSize, mode), heightSpec);
    }

    public static void emitIfChanged(Composer composer, Object effectEmitter, Object key) {
        Function0 effect = (Function0) effectEmitter;
        // changed must come before rememberedValue because the composer reads its slots in order;
        // swapping the calls would read each other's slots.
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();

        // ComposerEmpty.INSTANCE marks a slot never written, so the effect is stored and recorded
        // on the first composition as well as whenever key changes.
        if (changed || remembered == ComposerEmpty.INSTANCE) {
            composer.updateRememberedValue(effect);
            composer.recordSideEffect(new FunctionEffect(effect));
        }
    }

    public static void emitLaunchedEffect(Composer composer, Object effect, Object key) {
        Function2 runner = (Function2) effect;
        // The cast requires a ComposerImpl; its coroutine context is captured for the
        // LaunchedEffectImpl.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        CoroutineContextRef ref = composerImpl.coroutineContext;

        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // Remembered, so the effect starts once and restarts only when the key changes.
        if (changed || remembered == ComposerEmpty.INSTANCE) {
            composer.updateRememberedValue(new LaunchedEffectImpl(ref, runner));
        }
    }

    public static void appendLongTag(TraceLineBuilder builder, int mode, long value) {
        // Mode 0 appends nothing; otherwise value 42 produces "<T42>", each piece passed through
        // appendSanitized.
        if (mode != 0) {
            builder.appendSanitized("<T");
            builder.appendSanitized(Long.toString(value));
            builder.appendSanitized(">");
        }
    }

    public static void setOrdinalSlot(Enum<?> enumValue, int[] array, int value) {
        // array needs at least as many slots as the enum has constants, or the write throws
        // ArrayIndexOutOfBoundsException.
        array[enumValue.ordinal()] = value;
    }

    public static void reportError(Object message) {
        Errors.fail(message.toString());
    }

    public static void releaseAndStop(Object maybeHolder) {
        // Nothing happens for null, or when the state's reference has already been cleared;
        // otherwise the releaser is asked to release once.
        if (maybeHolder != null) {
            ReleasableHolder holder = (ReleasableHolder) maybeHolder;
            ReleaseState state = holder.state;
            Object ref = state.ref.get();
            if (ref != null) {
                Releaser releaser = state.releaser;
                releaser.release();
            }
        }
    }

    public static void appendKeyColon(String key, StringBuilder builder) {
        builder.append(key);
        builder.append(":");
    }

    public static void appendValueOf(StringBuilder builder, Object value) {
        builder.append(String.valueOf(value));
    }

    public static void unlockWrite(ReentrantReadWriteLock lock) {
        // The calling thread must hold the write lock, or unlock throws
        // IllegalMonitorStateException.
        lock.writeLock().unlock();
    }

    public static void hexDigitToChar(char[] digits, char[] out, int value, int index) {
        // Only the low four bits of value index digits, so 0x2F writes digits[15].
        out[index] = digits[value & 15];
    }

    public static void setMatrixRow3(float[] matrix, float col0, float col1, float col2, float col3) {
        // Fills indexes 8 to 11, the third group of four floats in matrix.
        matrix[8] = col0;
        matrix[9] = col1;
        matrix[10] = col2;
        matrix[11] = col3;
    }

    public static void scaleElement(float[] values, float scale, int index) {
        values[index] *= scale;
    }

    public static void swapElements(Object[] array, int i, int j) {
        Object temp = array[i];
        array[i] = array[j];
        // With i equal to j the array is unchanged.
        array[j] = temp;
    }

    // -----------------------------
    // boolean helpers
    // -----------------------------

    public static boolean isNonPositive(int value) {
        return value <= 0;
    }

    public static boolean isOne(int value) {
        return value == 1;
    }

    public static boolean hasChanged(Composer composer, Object value) {
        return composer.changed(value);
    }

    public static boolean changedOrFlag(Composer composer, Object value, boolean flag) {
        // The non-short-circuit | makes changed run even when flag is already true, so the
        // composer's slot is always consumed.
        return flag | composer.changed(value);
    }

    public static boolean isInstanceOf(Class clazz, Object value) {
        // A subclass or implementing class of clazz also counts; a null value throws
        // NullPointerException.
        return clazz.isAssignableFrom(value.getClass());
    }

    public static Object[] pairWithClassName(Class clazz, Object value) {
        // value comes first, then the class name.
        return new Object[]{value, clazz.getName()};
    }

    /** A system property's value, "" when unset (see SystemProps). */
    public static String getSystemProperty(String key) {
        return SystemProps.get(key);
    }

    /** An error about an operation that can't be done here (the message names it). */
    public static RuntimeException newException(String message) {
        return new UnsupportedOperationException(message);
    }

    // Members that callers use and the first commit lacks.

    public static void appendObject(StringBuilder sb, Object value) {
        sb.append(value);
    }

    public static String entryKey(Map.Entry entry) {
        return (String) entry.getKey();
    }

    public static <T> T nextEntry(Iterator<T> iterator) {
        return iterator.next();
    }

    public static IllegalStateException throwError(String message) {
        return new IllegalStateException(message);
    }

    /** The smaller side of a packed float size (width high, height low). */
    public static float minDimension(long size) {
        // Width comes from the high 32 bits and height from the low 32; width 3.0f and height 2.0f
        // give 2.0f.
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }

    public static boolean changed(Composer composer, Object value) {
        return composer.changed(value);
    }

    /** value changed, or alreadyChanged; changed runs either way. */
    public static boolean changedEither(Composer composer, Object value, boolean alreadyChanged) {
        return changedOrFlag(composer, value, alreadyChanged);
    }

    /** Slot 3 of a changed word: 2048 when changed, 1024 when the same. */
    public static int changedFlag3(int changed) {
        return changed != 0 ? 2048 : 1024;
    }

    /** Opens a replace group and reads its first remembered slot. */
    public static Object rememberInGroup(Composer composer, int key) {
        composer.startReplaceGroup(key);
        // The group is left open on return for the caller to end.
        return composer.rememberedValue();
    }

    /** A disposable effect keyed on key. */
    public static void disposableEffect(Composer composer, Object effect, Object key) {
        // effect must be a Function1; it is passed after key.
        Effects.disposableEffect(composer, key, (Function1) effect);
    }
}
