package app.consent;

import androidx.compose.runtime.snapshots.Snapshot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Small static helpers of the composable code and the classes beside it: lambda argument
 * unboxing, changed bits of one parameter slot, flag word merging, string building, exceptions.
 */
public abstract class ComposeHelpers {

    // The composer argument of a composable lambda's invoke(composer, changed).

    public static Composer asComposer(Object composer, Object changed) {
        return (Composer) composer;
    }

    public static Composer composerFor(Object composer, Object changed) {
        return (Composer) composer;
    }

    public static Composer composerOf(Object composer, Object changed) {
        return (Composer) composer;
    }

    public static Composer createComposer(Object composer, Object changed) {
        return (Composer) composer;
    }

    public static Composer newComposer(Object composer, Object changed) {
        return (Composer) composer;
    }

    public static Composer toComposer(Object composer, Object changed) {
        return (Composer) composer;
    }

    public static Composer wrapComposer(Object composer, Object changed) {
        return (Composer) composer;
    }

    // The changed argument of a composable lambda, unboxed.

    public static int changedFlags(Object changed) {
        return ((Number) changed).intValue();
    }

    public static int intValue(Object changed) {
        return ((Number) changed).intValue();
    }

    public static int toInt(Object changed) {
        return ((Number) changed).intValue();
    }

    public static int toIntValue(Object changed) {
        return ((Number) changed).intValue();
    }

    /** The low two bits (the force and "same" bits) of a changed argument. */
    public static int changedMask(Object changed) {
        return ((Number) changed).intValue() & 3;
    }

    public static int getCount(Object changed) {
        return changedMask(changed);
    }

    public static int toIntMasked(Object changed) {
        return changedMask(changed);
    }

    // Changed bits of one parameter slot n (bits 3n+1..3n+3): 2 << (3n+1) when the value changed,
    // 1 << (3n+1) when it is the same.

    /** Slot 0. */
    public static int asInt(int changed) {
        return changed != 0 ? 4 : 2;
    }

    /** Slot 0. */
    public static int boolBit(int changed) {
        return changed != 0 ? 4 : 2;
    }

    /** Slot 0. */
    public static int booleanFlags(int changed) {
        return changed != 0 ? 4 : 2;
    }

    /** Slot 0. */
    public static int changedBitsAt0(int changed) {
        return changed != 0 ? 4 : 2;
    }

    /** Slot 1. */
    public static int boolBitShifted(int changed) {
        return changed != 0 ? 32 : 16;
    }

    /** Slot 1. */
    public static int booleanFlag(int changed) {
        return changed != 0 ? 32 : 16;
    }

    /** Slot 1. */
    public static int changedBitsSlot1(int changed) {
        return changed != 0 ? 32 : 16;
    }

    /** Slot 1. */
    public static int slot1Flag(int changed) {
        return changed != 0 ? 32 : 16;
    }

    /** Slot 1. */
    public static int toBit(int changed) {
        return changed != 0 ? 32 : 16;
    }

    /** Slot 1. */
    public static int toSlotBit(int changed) {
        return changed != 0 ? 32 : 16;
    }

    /** Slot 7. */
    public static int changedFlagShift21(Composer composer, Object value) {
        return composer.changed(value) ? 8388608 : 4194304;
    }

    /** Slot 8. */
    public static int changedBitsAt8(int changed) {
        return changed != 0 ? 67108864 : 33554432;
    }

    /** Slot 8. */
    public static int changedFlag8(int changed) {
        return changedBitsAt8(changed);
    }

    /** Slot 8. */
    public static int changedFlagShift24(int changed) {
        return changedBitsAt8(changed);
    }

    /** Slot 8. */
    public static int contentChangedBits(int changed) {
        return changedBitsAt8(changed);
    }

    /** Slot 8. */
    public static int slot8Flag(int changed) {
        return changedBitsAt8(changed);
    }

    /** Slot 2. */
    public static int changedBooleanAt2(Composer composer, boolean value) {
        return composer.changed(value) ? 256 : 128;
    }

    /** Slot 2. */
    public static int changedFlag(Composer composer, boolean value) {
        return composer.changed(value) ? 256 : 128;
    }

    /** Slot 2. */
    public static int changedThird(Composer composer, boolean value) {
        return composer.changed(value) ? 256 : 128;
    }

    /** Slot 3. */
    public static int changedBoolean(Composer composer, boolean value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    /** Whether any of two values changed; changed runs for both. */
    public static boolean changedAny(Composer composer, Object a, Object b) {
        return composer.changed(a) | composer.changed(b);
    }

    // Changed words passed on to a callee: the slots already picked, plus more slots of the
    // caller's word under their masks.

    /** Adds slot 5 (bits 16-18) of word. */
    public static int mergeFlags(int picked, int more, int word) {
        return picked | more | (word & 0x70000);
    }

    /** Adds slot 5 (bits 16-18) of word. */
    public static int combineFlags(int picked, int more, int word) {
        return picked | more | (word & 0x70000);
    }

    /** Adds slot 5 (bits 16-18) of word. */
    public static int maskedBits(int picked, int more, int word) {
        return picked | more | (word & 0x70000);
    }

    /** Adds slot 5 (bits 16-18) of word. */
    public static int remapChanged1Flags(int picked, int more, int word) {
        return picked | more | (word & 0x70000);
    }

    /** Adds slots 3 to 5 (bits 10-18) of word. */
    public static int mergeMaskedFlags(int picked, int more, int word) {
        return picked | more | (word & 0x7fc00);
    }

    /** Adds slot 0 and slots 3 to 5 of word. */
    public static int remapChangedFlags(int picked, int more, int word) {
        return picked | more | (word & 0x7fc0e);
    }

    /** The explicit-null flag of a provided composition-local value. */
    public static boolean valueFlag(Object value) {
        return value == null;
    }

    public static void storeRemembered(Composer composer, Object value) {
        composer.updateRememberedValue(value);
    }

    public static void endGroup(Composer composer) {
        composer.endGroup();
    }

    // Numbers and bits.

    public static boolean isTrue(int value) {
        return value != 0;
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }

    public static boolean isLessThan(int a, int b) {
        return a < b;
    }

    public static boolean lessThan(int a, int b) {
        return a < b;
    }

    /** Whether two ranges don't start past each other's end: start1 < end2. */
    public static boolean mixBits(int start1, int end2) {
        return start1 < end2;
    }

    public static int getLowInt(long value) {
        return (int) value;
    }

    /** Width of a packed float size (width in the high half). */
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** Height of a packed float size: the half that mask selects. */
    public static float height(long size, long mask) {
        return Float.intBitsToFloat((int) (size & mask));
    }

    /** The key of a key event: its key code in the high half. */
    public static long keyOf(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    public static int hashOrZero(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int safeHashCode(Object value) {
        return hashOrZero(value);
    }

    public static KClass kClassOf(Object value) {
        return new KClass(value.getClass());
    }

    // Collections.

    public static Iterator iteratorOf(Map map) {
        return map.entrySet().iterator();
    }

    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    public static Iterator pairIterator(Map map) {
        return map.entrySet().iterator();
    }

    /** The value of the next entry of an entry iterator (see iteratorOf). */
    public static Object nextOf(Iterator entries) {
        return ((Map.Entry) entries.next()).getValue();
    }

    public static ArrayList toArrayList(Map map) {
        return new ArrayList(map.size());
    }

    public static ArrayList newPairList(Map map) {
        return new ArrayList(map.size());
    }

    public static Pair3[] toPairArray(List list) {
        return (Pair3[]) list.toArray(new Pair3[0]);
    }

    public static Pair2[] toPairs(List list) {
        return (Pair2[]) list.toArray(new Pair2[0]);
    }

    public static void putInt(String key, Map map, int value) {
        map.put(key, value);
    }

    /** The observer that reads of a snapshot report to (null when it has none). */
    public static Function1 consentDataOf(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    // Strings.

    public static String appendAndBuild(String value, StringBuilder sb) {
        sb.append(value);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, char last) {
        sb.append(last);
        return sb.toString();
    }

    public static String appendValue(Object value, StringBuilder sb) {
        sb.append(value);
        return sb.toString();
    }

    public static String appendExtras(Bundle extras, StringBuilder sb) {
        sb.append(extras);
        return sb.toString();
    }

    public static String finishMessage(Object value, StringBuilder sb) {
        sb.append(value);
        return sb.toString();
    }

    public static String formatStackTrace(StackTraceElement[] trace, StringBuilder sb) {
        sb.append(java.util.Arrays.toString(trace));
        return sb.toString();
    }

    public static String wrapClose(String close, StringBuilder sb) {
        sb.append(close);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, char close) {
        sb.append(close);
        return sb.toString();
    }

    public static String finishWith(StringBuilder sb, char close) {
        return finish(sb, close);
    }

    public static String wrap(StringBuilder sb, char close) {
        return finish(sb, close);
    }

    public static String closeAndBuild(StringBuilder sb, char close) {
        return finish(sb, close);
    }

    /** A packed color: its ARGB form (the high half of an sRGB color). */
    public static void appendValue(StringBuilder sb, long color) {
        sb.append("Color(0x").append(Integer.toHexString((int) (color >>> 32))).append(')');
    }

    /** The text with every line break followed by the indent that newlineAndIndent carries. */
    public static String indent(String newlineAndIndent, StringBuilder text) {
        return text.toString().replace("\n", newlineAndIndent);
    }

    public static String indentBlock(String newlineAndIndent, StringBuilder text) {
        return indent(newlineAndIndent, text);
    }

    public static String getExceptionName(Throwable e) {
        return e.getClass().getName();
    }

    public static String exceptionSummary(Throwable e) {
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }

    public static String getComponentName(BroadcastReceiver receiver) {
        return receiver.getClass().getName();
    }

    // Platform.

    public static boolean resolveAttribute(Context context, TypedValue value, int attr) {
        return context.getTheme().resolveAttribute(attr, value, true);
    }

    public static boolean resolveThemeAttr(Context context, TypedValue value, int attr) {
        return resolveAttribute(context, value, attr);
    }

    /** The main-thread handler. */
    public static Handler createBridge() {
        return new Handler(Looper.getMainLooper());
    }

    public static void interruptCurrentThread() {
        Thread.currentThread().interrupt();
    }

    public static void restoreInterrupt() {
        Thread.currentThread().interrupt();
    }

    /**
     * Opens a stable-AIDL parcelable: a size placeholder at the current position, which
     * ComposeChecks.finishHeader fills in. Returns the start position.
     */
    public static int beginHeader(Parcel parcel) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    public static int beginParcelSection(Parcel parcel) {
        return beginHeader(parcel);
    }

    // Exceptions.

    public static IllegalStateException illegalState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException newIllegalState() {
        return illegalState();
    }

    public static IllegalStateException newIllegalState(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }

    public static IllegalArgumentException createParseError(Object message) {
        return new IllegalArgumentException(String.valueOf(message));
    }

    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return unsupported();
    }

    public static UnsupportedOperationException newUnsupportedOperation() {
        return unsupported();
    }
}
