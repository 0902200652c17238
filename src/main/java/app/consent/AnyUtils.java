/*
 * Collects unrelated static helpers that callers use one at a time: float and int arithmetic and
 * bit packing, reads and writes of slots in long and Object arrays, Android view, resource and
 * binder shortcuts, Jackson configuration checks, Composer change tests, and ready-made exceptions
 * and boxed values. The class keeps no state of its own. The only shared state it touches lies
 * outside it, such as the lazily created DrawableCache instance, the registry and metadata
 * singletons, and the fields of the arguments passed in. Most helpers do no null or range checks,
 * so bad input fails with the usual runtime exception at the line that uses it.
 */
package app.consent;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.graphql.enums.EnumHelper;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;

import java.lang.reflect.Type;
import java.nio.Buffer;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Abstract and holding only static members, so every helper is reached through the class name.
 */
public abstract class AnyUtils {

    public static float sumOfProducts(float a, float b, float c, float d, float e) {
        // Only a with b and d with e are multiplied, and c is added as is: (2, 3, 4, 5, 6) gives 6
        // + 4 + 30 = 40.
        return a * b + c + d * e;
    }

    public static float toFloat(Object value) {
        // Unboxes by cast: a non-Number throws ClassCastException, and null throws
        // NullPointerException.
        return ((Number) value).floatValue();
    }

    public static int scaleWithOffset(float scaleFactor, int value, int offset) {
        // Integer.MAX_VALUE is returned unchanged, so it is never scaled.
        if (value == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        // The offset is removed, the result is floored at zero, then divided and rounded: value
        // 110, offset 10, scale 2 gives 50, while value 5, offset 10 gives 0.
        return Math.round(Math.max(value - offset, 0) / scaleFactor);
    }

    public static int selectBufferSize(int preferredSize) {
        // Any non-zero argument picks 2^29 and zero picks 2^28. The magnitude is otherwise
        // ignored.
        if (preferredSize != 0) {
            return 536870912;
        }
        return 268435456;
    }

    public static int getFieldBits(int fieldId) {
        // The mask covers bits 20 to 27, so the result is that eight-bit field, 0 to 255:
        // 0x03500000 gives 0x35, which is 53.
        return (fieldId & 267386880) >>> 20;
    }

    public static int getHashSize(int preferredSize) {
        ConfigHolder config = DefaultSettings.instance;
        // Zero maps to 6 and any other n maps to 2n + 1, so 5 gives 11. Large n overflows int
        // without warning.
        return preferredSize != 0 ? (preferredSize * 2) + 1 : 6;
    }

    public static int selectHeapLimit(int preferredSize) {
        // A non-zero argument picks 2^23 and zero picks 2^22.
        return preferredSize != 0 ? 8388608 : 4194304;
    }

    public static int computeShiftedIndex(int index) {
        // index + 1 is placed from bit 28 up, combined with the fixed constant by LongOps.compute,
        // and bits 20 and above of that result are kept before one is subtracted.
        return ((int) (LongOps.compute(((long) (index + 1)) << 28, 193428131138340668L) >>> 20)) - 1;
    }

    public static int isLessThan(int a, int b) {
        // The sign bit of a - b is inverted and moved to bit 0, giving 1 when a >= b and 0
        // otherwise: (3, 5) gives 0, and (4, 4) gives 1. When a - b overflows, the wrapped sign
        // decides.
        return ~(a - b) >>> 31;
    }

    public static int shiftWithRounding(int value, int shift) {
        // Bit 23 is set before a right shift by 1 - shift, so shift 1 leaves the value unshifted.
        // A negative count uses its low five bits, as all Java int shifts do.
        int shifted = (value | 8388608) >> (1 - shift);
        // When bit 12 of the shifted value is set, 8192 is added, which carries into bit 13.
        return (shifted & 4096) != 0 ? shifted + 8192 : shifted;
    }

    public static int clampOffset(int raw, int baseOffset, int maxValue) {
        // Clamps raw - baseOffset into [0, maxValue]: with base 10 and max 50, raw 5 gives 0, raw
        // 30 gives 20 and raw 100 gives 50.
        return Math.min(Math.max(0, raw - baseOffset), maxValue);
    }

    public static int setByteInWord(int value, int word, int byteValue) {
        // The low two bits of value pick a byte lane from 0 to 3, eight bits apart.
        int shift = (value & 3) << 3;
        // The lane is cleared and refilled with the low byte of byteValue: value 6 picks lane 2,
        // so word 0x11223344 with 0xAB becomes 0x11AB3344.
        return (word & ~(255 << shift)) | ((byteValue & 255) << shift);
    }

    public static int getTrailingIndex(int baseIndex, int mask, long key) {
        // Trailing zeros divided by eight give the lowest non-zero byte of key, or 8 when key is
        // 0. The + binds tighter than &, so the mask wraps the sum: base 14, mask 15, key 0x800000
        // gives byte 2, and 16 & 15 = 0.
        return (Long.numberOfTrailingZeros(key) >> 3) + baseIndex & mask;
    }

    public static int getHighInt(long value) {
        // The arithmetic shift returns the top 32 bits as a signed int.
        return (int) (value >> 32);
    }

    public static int getVerticalPadding(View hostView) {
        return hostView.getPaddingTop() + hostView.getPaddingBottom();
    }

    public static int getOuterHeight(View view, ViewGroup.MarginLayoutParams margins) {
        return view.getHeight() + margins.topMargin + margins.bottomMargin;
    }

    public static int getChildBottomWithMargin(ViewGroup parent, int index) {
        View childView = parent.getChildAt(index);
        // A child whose layout params lack margins throws ClassCastException, and an index out of
        // range gives a null child and a NullPointerException.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
        return childView.getBottom() + lp.bottomMargin;
    }

    public static int getOrdinalBit(Enum e) {
        // Ordinals of 32 and above wrap, because int shifts use only the low five bits: ordinal 33
        // gives 2.
        return 1 << e.ordinal();
    }

    public static int hashTimes31(Object item) {
        return item.hashCode() * 31;
    }

    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    public static int addHash(Object item, int existingHash) {
        // Adding hash codes gives the same total in any order.
        return existingHash + item.hashCode();
    }

    public static int getAbsolutePosition(Buffer buffer) {
        // Index in buffer.array() of the current position. arrayOffset throws for a buffer with no
        // accessible backing array.
        return buffer.arrayOffset() + buffer.position();
    }

    public static int getLastIndex(List list) {
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    public static int computeOffsetPosition(List items, float centerIndex, int baseOffset,
            int viewportHeight, int itemHeight) {
        // With 5 items, center 0.5, base 10, viewport 100 and item height 20, the result is 5 + 80
        // + 100 = 185.
        return Math.round(baseOffset * centerIndex) + (items.size() - 1) * itemHeight + viewportHeight;
    }

    public static int copyToSlot(Object[] source, Object[] dest, int outIndex, int inIndex) {
        // outIndex / 3 * 2 + 1 sends each run of three output positions to one odd slot: outIndex
        // 0 to 2 write dest[1], and 3 to 5 write dest[3].
        dest[(outIndex / 3 * 2) + 1] = source[inIndex];
        // The return value is the next input index.
        return inIndex + 1;
    }

    public static long emptyPackedLong() {
        // The int 0 is shifted before widening, so the result is always 0.
        return 0 << 32;
    }

    public static long minPackedLong() {
        // The high half holds Integer.MIN_VALUE, and the low OR sets only bit 31, so both halves
        // read 0x80000000.
        return (-2147483648L << 32) | 2147483648L;
    }

    public static long maskLow20Bits(int packed) {
        // The mask is applied as an int and then widened, so the result is always 0 to 1048575,
        // even for a negative input.
        return packed & 1048575;
    }

    public static long packTwoInts(int hi, int lo) {
        // Masking lo stops a negative lo from sign-extending over hi: (1, -1) gives
        // 0x00000001FFFFFFFF.
        return ((long) hi << 32) | (lo & 4294967295L);
    }

    public static long packLongs(long hi, long lo) {
        // hi fills bits 48 and up, and bit 32 is always set. lo is not masked, so any lo bits at
        // 32 and above mix with the rest.
        return (hi << 48) | lo | (1L << 32);
    }

    public static long mergeLowBits(long existing, long laterValue) {
        // Only the low 32 bits of existing survive, so laterValue alone supplies the high half,
        // while both supply the low half.
        return (existing & 4294967295L) | laterValue;
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }

    /** Milliseconds of the monotonic clock: System.nanoTime() read in unit (NANOSECONDS). */
    public static long nowMillis(TimeUnit unit) {
        // nanoTime has an arbitrary origin, so only differences between calls mean anything. A
        // unit other than NANOSECONDS misreads the reading.
        return unit.toMillis(System.nanoTime());
    }

    public static long hashByteAt(byte[] data, int offset, long seedHash) {
        // The byte is sign-extended into the top eight bits, then XORed with a fixed constant and
        // with seedHash.
        return (((long) data[offset] << 56) ^ 0xfe03f80fe03f80L) ^ seedHash;
    }

    public static long resetSlotPair(long[] array, int pairIndex) {
        int lowerIndex = pairIndex - 1;
        // Keeps the low 56 bits of the lower slot and sets all of its top eight. pairIndex must be
        // at least 1.
        array[lowerIndex] = (array[lowerIndex] & 72057594037927935L) | -72057594037927936L;
        // array[0] is copied into the upper slot. The method returns the low-56-bit mask.
        array[pairIndex] = array[0];
        return 72057594037927935L;
    }

    public static Configuration getConfiguration2(Context context) {
        return context.getResources().getConfiguration();
    }

    public static Drawable getCachedDrawable(Context context, int resId) {
        DrawableCache cache;
        // The single cache is created lazily under the class lock, so concurrent first calls share
        // one instance. The lookup itself runs outside the lock.
        synchronized (DrawableCache.class) {
            if (DrawableCache.sInstance == null) {
                DrawableCache.sInstance = new DrawableCache();
            }
            cache = DrawableCache.sInstance;
        }
        return cache.getDrawable(context, resId);
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static InputMethodManager getInputMethodManager(View view) {
        // Resolves the system service named for input methods through the view's context.
        return (InputMethodManager) view.getContext().getSystemService("input_method");
    }

    public static TypeDescriptor getTypeDescriptor(Object object) {
        // Keyed by runtime class, so a null object throws NullPointerException.
        return TypeDescriptorRegistry.INSTANCE.describe(object.getClass());
    }

    public static ValueHolder2 copyValueHolder(ValueHolder2 original) {
        // Null input gives null. Otherwise a new holder is built from original.value.
        if (original == null) {
            return null;
        }
        return new ValueHolder2(original.value);
    }

    public static JavaType getJavaType(_1zi config, Type type) {
        return config._base._typeFactory.constructType(type);
    }

    public static LinkedNode2 pollNode(NodeQueue queue) {
        // An empty queue yields null rather than an exception.
        if (queue.isEmpty()) {
            return null;
        }
        LinkedNode2 front = queue.head;
        QueueNode frontNode = (QueueNode) front;
        QueueNode next = frontNode.next;
        // Unlinks the head on both sides and clears tail when the queue empties, so head and tail
        // become null together. The cast means any head that is not a QueueNode throws.
        frontNode.next = null;
        queue.head = next;
        if (next == null) {
            queue.tail = null;
        } else {
            next.prev = null;
        }
        return front;
    }

    public static ClassMetadata getClassMetadata(Object object) {
        return ClassMetadataCache.INSTANCE.get(object.getClass());
    }

    public static Boolean falseValue() {
        // Autoboxing yields the shared Boolean.FALSE instance.
        return false;
    }

    public static Boolean trueValue() {
        return true;
    }

    public static Class getClassOrNull(Object object) {
        return object != null ? object.getClass() : null;
    }

    public static Enum optEnum(Enum defaultValue, String key, JSONObject json) {
        // isNull is true for a missing key and for JSON null, and both return null. Otherwise the
        // string is resolved by EnumHelper.fromString with defaultValue.
        return json.isNull(key) ? null : EnumHelper.fromString(defaultValue, json.optString(key));
    }

    public static IllegalStateException closedException() {
        return new IllegalStateException("closed");
    }

    public static IllegalStateException requiredValueException() {
        return new IllegalStateException("Required value was null.");
    }

    public static IllegalStateException newFormattedException(String template, Object[] args) {
        // String.format throws IllegalFormatException when args do not fit template.
        return new IllegalStateException(String.format(template, args));
    }

    public static NullPointerException newNullPointerException(Object value) {
        // A null value gives the message "null".
        return new NullPointerException(String.valueOf(value));
    }

    public static Object getFromRegistry(int index) {
        return RegistryLookup.lookup(GlobalRegistry.get(), index);
    }

    public static Object newInstanceOf(Class clazz) {
        try {
            // Needs a no-argument constructor. A reflective exception, or any exception the
            // constructor throws, propagates unwrapped.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            sneakyThrow(e);
            // Never reached, because sneakyThrow always throws.
            return null;
        }
    }

    public static Object getSecondElement(List list) {
        // Throws IndexOutOfBoundsException for a list shorter than two.
        return list.get(1);
    }

    public static Object getLastElement(List list) {
        // Throws IndexOutOfBoundsException for an empty list.
        return list.get(list.size() - 1);
    }

    public static Object getFromMap(Map map, int key) {
        // The key is boxed to Integer, so it matches only Integer keys.
        return map.get(key);
    }

    public static Object getIndexed8(Object[] array, int base, int offset) {
        // Rows of eight: base 2 with offset 3 reads index 19.
        return array[(base << 3) + offset];
    }

    public static String appendAndGet(StringBuilder sb, int value) {
        sb.append(value);
        // Returns the builder's whole contents, not just the appended digits.
        return sb.toString();
    }

    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }

    public static StringBuilder newOpenBracketBuilder() {
        return new StringBuilder().append('[');
    }

    public static ArrayList createPackageFilters(String action) {
        IntentFilter[] filters = {
            new IntentFilter(action)
        };
        filters[0].addDataScheme("package");
        // Arrays.asList is fixed-size. The ArrayList copy lets callers add filters.
        List filterList = Arrays.asList(filters);
        return new ArrayList(filterList);
    }

    public static ArrayList nonNullList(ArrayList list) {
        // A non-null list is returned as is, so changes reach the caller's list.
        return list != null ? list : new ArrayList();
    }

    public static Iterator valuesIterator(AbstractMap map) {
        return map.values().iterator();
    }

    public static java.util.Map.Entry nextEntry(Iterator iterator) {
        return (Map.Entry) iterator.next();
    }

    public static CancellationException newCancellationException(String message, Throwable cause) {
        CancellationException e = new CancellationException(message);
        // CancellationException has no constructor that takes a cause, so the cause is attached
        // here. A null cause is allowed.
        e.initCause(cause);
        return e;
    }

    public static EntryValue getItemValue(List list, int index) {
        return ((ListEntry) list.get(index)).value;
    }

    public static void transactAndRead(IBinder remote, Parcel data, Parcel reply) {
        try {
            // Code 1 with flags 0 is a blocking call. readException rethrows any exception that
            // the remote side wrote into reply.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (Throwable e) {
            // RemoteException and any other failure propagate unwrapped.
            sneakyThrow(e);
        }
    }

    public static void enableOverrideAccess(_1zi config, _20w member) {
        // Acts only when CAN_OVERRIDE_ACCESS_MODIFIERS is on. OVERRIDE_PUBLIC_ACCESS_MODIFIERS
        // then supplies the second argument.
        if (MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS.enabledIn(config._mapperFeatures)) {
            AccessUtils.setAccessible(member.A0F(),
                    MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS.enabledIn(config._mapperFeatures));
        }
    }

    public static void setOrdinalSlot4(Enum e, int[] array) {
        // Each setOrdinalSlot method writes its fixed code at the enum's ordinal, so array.length
        // must exceed the ordinal.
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

    /**
     * Shifts a block of elements within the same array one position upward.
     * Copies elements from `array[start, end)` to `array[start+1, end+1)`.
     */
    public static void shiftArrayRight(Object array, int start, int end) {
        // arraycopy handles overlap as if through a temporary copy. array[end] must exist and end
        // must not be below start.
        System.arraycopy(array, start, array, start + 1, end - start);
    }

    public static void putIntoMap(Object value, AbstractMap map, int key) {
        // value becomes the map key, and the boxed int is stored as its value.
        map.put(value, key);
    }

    public static void moveArrayEntry(Object value, long[] longs, Object[] objects, int src, int dst) {
        // Equal indices skip the move, because clearing objects[src] would otherwise wipe the
        // entry just written.
        if (src != dst) {
            longs[dst] = longs[src];
            objects[dst] = value;
            objects[src] = null;
        }
    }

    public static void setPairAt(Object key, Object[] keys, Object[] values, int keyIndex, int valueIndex) {
        keys[keyIndex] = key;
        // values[valueIndex] is not read. Only the slot after it is copied.
        keys[keyIndex + 1] = values[valueIndex + 1];
    }

    public static void appendSeparator(StringBuilder sb) {
        sb.append(", ");
    }

    public static void appendTransformFields(StringBuilder sb, float a) {
        sb.append(a);
        sb.append(", translationX=");
        sb.append(0.0f);
        sb.append(", translationY=");
        sb.append(0.0f);
        sb.append(", shadowElevation=");
        sb.append(0.0f);
        sb.append(", rotationX=");
        sb.append(0.0f);
        sb.append(", rotationY=");
        sb.append(0.0f);
        sb.append(", rotationZ=");
        sb.append(0.0f);
        // Ends on the cameraDistance label without a number, so the caller appends that value
        // next.
        sb.append(", cameraDistance=");
    }

    public static void addInt(AbstractCollection collection, int key) {
        // The int is boxed to Integer before adding.
        collection.add(key);
    }

    public static void unlockWrite(ReadWriteLock rwl) { rwl.writeLock().unlock();
    }

    public static void unlockRead(ReentrantReadWriteLock lock) {
        // Throws IllegalMonitorStateException if the current thread holds no read lock.
        lock.readLock().unlock();
    }

    public static void fillWithSentinel(long[] array) {
        // Every slot gets the same fixed pattern. An empty array is left unchanged.
        Arrays.fill(array, 0, array.length, -9187201950435737472L);
    }

    public static void setSlotFlag(long[] array, int index) {
        // Takes the low 56 bits of array[0], sets bit 63, and overwrites array[index].
        array[index] = (array[0] & 72057594037927935L) | Long.MIN_VALUE;
    }

    public static boolean isDebugBuild() {
        // Every build type other than "user" returns true.
        return !Build.TYPE.equals("user");
    }

    public static boolean isOdd(int value) {
        // Works for negatives as well, since two's-complement odd numbers have bit 0 set: -3
        // counts.
        return (value & 1) == 1;
    }

    public static boolean isOne(int value) {
        return value == 1;
    }

    public static boolean isNegative(int value) {
        return value < 0;
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isPackageInList(Context context, Object argObj) {
        String packages = (String) argObj;
        // Split on commas without trimming, so an entry with a leading space never matches.
        return new HashSet(Arrays.asList(packages.split(","))).contains(context.getPackageName());
    }

    public static boolean isSkippable(Composer composer, int flags, boolean force) {
        ComposerExt composerExt = (ComposerExt) composer;
        // && binds tighter than ||, so the result is true when bit 0 of flags is clear while
        // inserting or skipping, when force is set, or when canSkipCurrent() is false.
        return ((flags & 1) & 1) == 0 && (composerExt.inserting || composerExt.skipping) || force || !composerExt.canSkipCurrent();
    }

    public static boolean hasChangedPair(Composer composer, Object a, Object b) {
        // The non-short-circuit | makes both changed calls always run.
        return composer.changed(a) | composer.changed(b);
    }

    public static boolean hasChangedWithFlags(Composer composer, Object obj, boolean changedA, boolean changedB) {
        // changed(obj) runs even when a flag is already true.
        return changedA | changedB | composer.changed(obj);
    }

    public static boolean isFeatureEnabled(MapperFeature feature, _1zi config) {
        return feature.enabledIn(config._mapperFeatures);
    }

    public static boolean matchesPattern(CharSequence input, Pattern pattern) {
        // matches() requires the whole input to match, not just a substring.
        return pattern.matcher(input).matches();
    }

    public static boolean toBoolean(Object value) {
        // A null value throws NullPointerException on unboxing.
        return (Boolean) value;
    }

    public static boolean isNotSame(Object a, Object b) {
        // Compares references, not equals().
        return a != b;
    }

    public static boolean copyFieldsAndReturnFalse(Object source, Object dest) {
        // Both must be arrays of compatible type with at least 27 elements, or arraycopy throws.
        System.arraycopy(source, 0, dest, 0, 27);
        return false;
    }

    public static byte[] getQuotedUtf8Bytes(SerializedString s) {
        byte[] b = s._quotedUTF8Ref;
        // Encodes on the first call and stores the bytes in s, so later calls return that stored
        // array.
        if (b == null) {
            b = SerializedString.A01.A03(s._value);
            s._quotedUTF8Ref = b;
        }
        return b;
    }

    public static Object[] toPair(AbstractList list) {
        // Fewer than two elements throw IndexOutOfBoundsException, and any extras are ignored.
        return new Object[]{
            list.get(0),
            list.get(1)
        };
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        // Erasure leaves the cast to T unchecked, so any Throwable, checked or not, leaves without
        // wrapping. The method never returns.
        throw (T) e;
    }

    /** map changed, or either flag is set; changed runs either way. */
    public static boolean changedMap(Composer composer, Object map, boolean changedA, boolean changedB) {
        // Same result as hasChangedWithFlags, with the map check run first.
        return composer.changed(map) | changedA | changedB;
    }
}
