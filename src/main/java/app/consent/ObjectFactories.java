/*
 * Static helpers that the package's other code calls in place of inline expressions. They cover
 * small integer and bit arithmetic, and casts of list, iterator, map and updater reads to concrete
 * types. They also construct framework objects, files, collections and exceptions. No method keeps
 * state, and the exception factories only build their exceptions, leaving callers to decide
 * whether to throw them. invokeMethod is the one method that relies on another: it hands any
 * failure to sneakyThrow, so the failure leaves the method unwrapped.
 */
package app.consent;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.AndroidComposeView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONObject;

public abstract class ObjectFactories {
    public static float absDiff(float a, float b) {
        return Math.abs(a - b);
    }

    public static int roundProduct(float a, float b) {
        return Math.round(a * b);
    }

    public static int extractFlagBits(int flags) {
        // Masks 14 and 112 together keep bits 1 through 6 and drop the rest, so the result equals
        // flags & 126; for example flags 0xFF gives 0x7E.
        return flags & 14 | flags & 112;
    }

    public static int zigZagEncode(int value) {
        // Maps signed values to non-negative ones by alternating sign: the arithmetic shift gives
        // all ones for negatives, so 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3.
        return value >> 31 ^ value << 1;
    }

    public static int maxOffsetDelta(int a, int b, int currentMax) {
        return Math.max(currentMax, a - b);
    }

    public static int scaledDivide8(int a, int b, int mask) {
        // Same formula as groupDistance: the difference is masked before dividing, so with mask
        // 15, a 10 and b 2 give 8/8 = 1, and a 2 and b 10 give (-8 & 15)/8 = 1 as well.
        return (a - b & mask) / 8;
    }

    public static int writeByteAt(int value, byte[] buffer, int index, int nextOffset) {
        buffer[index] = (byte) value;
        // The byte keeps only the low 8 bits of value; the return is the caller's nextOffset
        // advanced by one, independent of index.
        return nextOffset + 1;
    }

    public static int hashLongTimes31(long value) {
        // Folds the high 32 bits onto the low 32 the way Long.hashCode does before the 31
        // multiplier, so a value differing only in its upper half still changes the hash.
        int hash = (int) (value ^ value >>> 32);
        return hash * 31;
    }

    public static int lengthOfString(AnnotatedText annotatedText) {
        return annotatedText.text.length();
    }

    public static int addSize(Collection collection, int baseValue) {
        return baseValue + collection.size();
    }

    public static int getStrideField2(int[] values, int index) {
        // values holds records of five ints each; field 2 of record index sits at index*5+2, so
        // record 2 reads values[12].
        return values[index * 5 + 2];
    }

    public static int getStrideField3(int[] values, int index) {
        return values[index * 5 + 3];
    }

    // long / conversion helpers

    public static long floatBitsAsLong(float value) {
        // The raw int bits widen with sign extension, so a float with its sign bit set, such as
        // -0.0f, yields a negative long rather than a value confined to the low 32 bits.
        return Float.floatToRawIntBits(value);
    }

    public static long xorShiftLeft7(long a, long b) {
        return (a ^ b) << 7;
    }

    // resource / object factories

    public static Rect newRect() {
        return new Rect();
    }

    public static TypedValue newTypedValue() {
        return new TypedValue();
    }

    public static ViewGroup.MarginLayoutParams getMarginLayoutParams(View view) {
        // Throws ClassCastException when the view's layout params are not margin params.
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    public static FocusState2 releaseHandle(HandleOwner owner, FocusState2 handle) {
        // Returns null in both branches, so callers can write handle = releaseHandle(owner,
        // handle) and drop their reference only after the owner has cleared it.
        if (handle != null) {
            owner.clear(handle);
            handle = null;
        }
        return handle;
    }

    public static FocusState2 getAnchorOrNull(FocusEvent focusEvent) {
        FocusNode node = focusEvent.node;
        // Null when the event carries no node, otherwise that node's focus state.
        return node != null ? node.focusState : null;
    }

    public static AndroidComposeView getComposeView(FocusEvent focusEvent) {
        // The cast throws ClassCastException when the owner found for the event is any other type.
        return (AndroidComposeView) OwnerLookup.ownerOf(focusEvent);
    }

    // lookup / indexing helpers

    public static TextRange getTextRangeAt(List ranges, int index) {
        return (TextRange) ranges.get(index);
    }

    public static Link getLinkAt(List links, int index) {
        return (Link) links.get(index);
    }

    public static Cell getCellAt(AbstractList cells, int index) {
        return (Cell) cells.get(index);
    }

    public static ModeKind nullIfDefault(ModeKind modeKind) {
        // DEFAULT is reported as null, so callers treat it like an absent value; every other
        // constant passes through.
        return modeKind == ModeKind.DEFAULT ? null : modeKind;
    }

    // io / reflection helpers

    public static File newChildFile(File parent, String child) {
        return new File(parent, child);
    }

    public static File newFile(String path) {
        return new File(path);
    }

    public static File newFile(File parent, String child) {
        return new File(parent, child);
    }

    public static IOException newIOException(String message) {
        return new IOException(message);
    }

    public static AssertionError newAssertionError(Object detailMessage) {
        return new AssertionError(detailMessage);
    }

    public static IllegalArgumentException newIllegalArgument() {
        return new IllegalArgumentException();
    }

    public static IllegalArgumentException newIllegalArgumentWithCause(String message, Throwable cause) {
        return new IllegalArgumentException(message, cause);
    }

    public static IllegalStateException newIllegalState() {
        return new IllegalStateException();
    }

    public static NullPointerException newNullPointer() {
        return new NullPointerException();
    }

    public static NumberFormatException newNumberFormat(String input) {
        return new NumberFormatException(input);
    }

    public static Object newObject() {
        return new Object();
    }

    public static Object invokeMethod(Object instance, Method method) {
        try {
            // Checked failures from invoke, such as InvocationTargetException, reach the caller
            // unwrapped through sneakyThrow; the throw keyword is there only because sneakyThrow
            // declares a return type, and it always throws instead of returning.
            return method.invoke(instance);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static RuntimeException newRuntime(String message) {
        return new RuntimeException(message);
    }

    public static RuntimeException newRuntimeWithCause(String message, Throwable cause) {
        return new RuntimeException(message, cause);
    }

    public static RuntimeException wrapRuntime(Throwable cause) {
        return new RuntimeException(cause);
    }

    // string / formatting helpers

    public static String substringAfter(String value, int separatorIndex) {
        return value.substring(separatorIndex + 1);
    }

    public static String entryValueString(Map.Entry entry) {
        // The cast throws ClassCastException unless the entry's value is a String or null.
        return (String) entry.getValue();
    }

    public static StringBuilder newStringBuilderSized(int capacity) {
        return new StringBuilder(capacity);
    }

    public static UnsupportedOperationException newUnsupported() {
        return new UnsupportedOperationException();
    }

    public static UnsupportedOperationException newUnsupportedWithMessage(String message) {
        return new UnsupportedOperationException(message);
    }

    // collection factories / helpers

    public static ArrayList newArrayListWithCapacity(int capacity) {
        return new ArrayList(capacity);
    }

    public static ArrayList copyToArrayList(Collection source) {
        return new ArrayList(source);
    }

    public static HashSet newHashSet() {
        return new HashSet();
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static NoSuchElementException newNoSuchElement() {
        return new NoSuchElementException();
    }

    public static NoSuchElementException newNoSuchElementWithMessage(String message) {
        return new NoSuchElementException(message);
    }

    public static KClass wrapClass(Class clazz) {
        return new KClass(clazz);
    }

    // updater / factory wrappers

    public static Handle getViaUpdater(Object owner, AtomicReferenceFieldUpdater updater) {
        // AtomicReferenceFieldUpdater.get reads the field with volatile semantics; the result is
        // cast to Handle.
        return (Handle) updater.get(owner);
    }

    public static SegmentPair newPairFromStrings(String first, String second) {
        Segment empty = SegmentPair.EMPTY;
        // Both strings go through Segment.of, first into the left slot of the pair and second into
        // the right.
        Segment left = Segment.of(first);
        Segment right = Segment.of(second);
        return new SegmentPair(left, right);
    }

    public static ListNode nextItem(Iterator iterator) {
        return (ListNode) iterator.next();
    }

    public static JSONObject newJSONObject() {
        return new JSONObject();
    }

    public static boolean isStretched(EdgeEffect edgeEffect) {
        // True while the edge effect's animation has not finished.
        return !edgeEffect.isFinished();
    }

    public static Listener[] getArrayRef(AtomicReference reference) {
        // Returns whatever array the reference currently holds; ClassCastException when it holds
        // another type.
        return (Listener[]) reference.get();
    }

    public static Object[] emptyObjectArray() {
        return new Object[0];
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so checked
        // throwables pass without a throws clause and no runtime type check happens.
        throw (T) thrown;
    }

    public static RuntimeException newWrappedException(String message, Throwable cause) {
        return new RuntimeException(message, cause);
    }

    public static IllegalStateException newException(String message) {
        return new IllegalStateException(message);
    }

    public static java.util.NoSuchElementException newNoSuchElementException(String message) {
        return new java.util.NoSuchElementException(message);
    }

    /** A new, empty, mutable hash set. */
    public static java.util.Set newSet() {
        return new HashSet();
    }

    public static <K, V> java.util.HashMap<K, V> newHashMap() {
        return new java.util.HashMap<>();
    }

    /** The slot-0 bits (1-3) of a changed word. */
    public static int maskFlags(int changed) {
        return changed & 14;
    }

    /** How many 8-slot groups index lies after origin, wrapping at capacity. */
    public static int groupDistance(int index, int origin, int capacity) {
        // Masking with capacity wraps negative differences when capacity is one less than a power
        // of two: index 2, origin 10, capacity 15 gives -8 & 15 = 8, which is one group.
        return ((index - origin) & capacity) / 8;
    }

    public static List toList(Collection items) {
        // Returns a new list, so later changes to items don't show in it.
        return new ArrayList(items);
    }
}
