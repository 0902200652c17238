package app.consent;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Small static helpers of the composable code and the classes beside it: changed bits of one
 * parameter slot, flag tests, data-class hashes and toStrings, packing, message building.
 */
public abstract class ComposeChecks {

    // Changed bits of one parameter slot n of a composable's changed word: 4 << 3n when the value
    // changed, 2 << 3n when it is the same.

    // Slot 0: 4 when changed, 2 when the same.
    public static int changed(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedBits4(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedBitsAt0(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedInstance(Composer composer, Object value) {
        return composer.changedInstance(value) ? 4 : 2;
    }

    public static int changedItem(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedLambda(Composer composer, Object value) {
        return composer.changedInstance(value) ? 4 : 2;
    }

    public static int changedSlot0(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedSlot0Of(Composer composer, Object value) {
        return composer.changedInstance(value) ? 4 : 2;
    }

    public static int changedText(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedBits(Composer composer, Object value) {
        return composer.changed(value) ? 4 : 2;
    }

    public static int changedFirstSlotBits(Composer composer, Object value) {
        return composer.changedInstance(value) ? 4 : 2;
    }

    // Slot 1: 32 when changed, 16 when the same.
    public static int changedBits32(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedBitsAt1(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedBitsOf(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedInstanceBits32(Composer composer, Object value) {
        return composer.changedInstance(value) ? 32 : 16;
    }

    public static int changedObject(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedSlot1(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    public static int changedStyle(Composer composer, Object value) {
        return composer.changed(value) ? 32 : 16;
    }

    // Slot 2: 256 when changed, 128 when the same.
    public static int changedAction(Composer composer, Object value) {
        return composer.changedInstance(value) ? 256 : 128;
    }

    public static int changedAlignment(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedBits256(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedBitsAt2(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedInteraction(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedSlot2(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    public static int changedThird(Composer composer, Object value) {
        return composer.changed(value) ? 256 : 128;
    }

    // Slot 3: 2048 when changed, 1024 when the same.
    public static int changedAction2(Composer composer, Object value) {
        return composer.changedInstance(value) ? 2048 : 1024;
    }

    public static int changedBits2048(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    public static int changedModifier(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    public static int changedSlot3(Composer composer, Object value) {
        return composer.changed(value) ? 2048 : 1024;
    }

    // Slot 4: 16384 when changed, 8192 when the same.
    public static int changedBits16384(Composer composer, Object value) {
        return composer.changedInstance(value) ? 16384 : 8192;
    }

    public static int changedBitsAt4(Composer composer, Object value) {
        return composer.changed(value) ? 16384 : 8192;
    }

    public static int changedFunction(Composer composer, Object value) {
        return composer.changedInstance(value) ? 16384 : 8192;
    }

    public static int changedSlot4(Composer composer, Object value) {
        return composer.changed(value) ? 16384 : 8192;
    }

    // Slot 5: 131072 when changed, 65536 when the same.
    public static int changedBits131072(Composer composer, Object value) {
        return composer.changedInstance(value) ? 131072 : 65536;
    }

    public static int changedBitsAt5(Composer composer, Object value) {
        return composer.changed(value) ? 131072 : 65536;
    }

    public static int changedFontWeight(Composer composer, Object value) {
        return composer.changed(value) ? 131072 : 65536;
    }

    public static int changedFunctionBitsAt5(Composer composer, Object value) {
        return composer.changedInstance(value) ? 131072 : 65536;
    }

    public static int changedSlot5(Composer composer, Object value) {
        return composer.changed(value) ? 131072 : 65536;
    }

    // Slot 6: 1048576 when changed, 524288 when the same.
    public static int changedBitsAt6(Composer composer, Object value) {
        return composer.changed(value) ? 1048576 : 524288;
    }

    public static int changedTextDecoration(Composer composer, Object value) {
        return composer.changed(value) ? 1048576 : 524288;
    }

    public static int changedBoolean(Composer composer, boolean value) {
        return composer.changed(value) ? 4 : 2;
    }

    /** Slot 3 from a changed flag (1 or 0). */
    public static int flagSlot3(int changed) {
        return changed != 0 ? 2048 : 1024;
    }

    // Whether a value changed. For a parameter whose "instance" bit (0b1000 of its slot) is set in
    // the caller's changed word, identity is compared (changedInstance).

    /** Slot 1; its instance bit is 64. */
    public static boolean changedContextFlag(Composer composer, Object value, int changed) {
        return (changed & 64) == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    /** Slot 1; its instance bit is 64. */
    public static boolean changedBinding(Composer composer, Object value, int changed) {
        return changedContextFlag(composer, value, changed);
    }

    /** Slot 1; its instance bit is 64. */
    public static boolean changedWith(Composer composer, Object value, int changed) {
        return changedContextFlag(composer, value, changed);
    }

    /** instanceBit is the caller's changed word masked with the slot's instance bit. */
    public static boolean changedContext(Composer composer, Object value, int instanceBit) {
        return instanceBit == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    /** instanceBit is the caller's changed word masked with the slot's instance bit. */
    public static boolean changedBits(Composer composer, Object value, int instanceBit) {
        return changedContext(composer, value, instanceBit);
    }

    /** alreadyChanged, or value changed; changed runs either way. */
    public static boolean changedEither(Composer composer, Object value, boolean alreadyChanged) {
        return composer.changed(value) | alreadyChanged;
    }

    public static boolean changedAny(Composer composer, Object a, Object b, boolean alreadyChanged) {
        return composer.changed(a) | composer.changed(b) | alreadyChanged;
    }

    // Remembered defaults.

    /** The interaction source of this call site: made on the first pass, then remembered. */
    public static Object defaultValue(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.INSTANCE) {
            value = new CuifTextState();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The interaction source of this call site: made on the first pass, then remembered. */
    public static Object rememberValue(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.INSTANCE) {
            value = new CuifTextState();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    // Flag and value tests.

    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static boolean isEqualTo(int a, int b) {
        return a == b;
    }

    public static boolean maskEquals(int a, int b) {
        return a == b;
    }

    public static boolean flagsEqual(int a, int b) {
        return a == b;
    }

    public static boolean intEquals(int a, int b) {
        return a == b;
    }

    public static boolean bitsAt(int a, int b) {
        return a == b;
    }

    public static boolean flagOf(int a, int b) {
        return a == b;
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    /** Whether a masked flag is set (the callers pass flags & bit). */
    public static boolean isOdd(int maskedFlag) {
        return maskedFlag != 0;
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    public static boolean isZeroResult(int compareResult) {
        return compareResult == 0;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }

    /** Whether a value (a device-owner component, say) is set. */
    public static boolean hasChanged(Object value) {
        return value != null;
    }

    public static boolean isSameObject(Object a, Object b) {
        return a == b;
    }

    public static boolean objectEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean checkNotNullPair(Object a, Object b) {
        return a != null && b != null;
    }

    /** A non-null parameter check: index names the parameter. */
    public static void checkNotNull(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: argument " + index);
        }
    }

    // Data-class hashes: result is the hash so far; each step adds a field and multiplies by 31.

    /** A Boolean's hash, from a flag 1 or 0. */
    public static int hashOf(int flag) {
        return flag != 0 ? 1231 : 1237;
    }

    public static int hashInt(int flag) {
        return hashOf(flag);
    }

    public static int hashFlag(int flag) {
        return hashOf(flag);
    }

    public static int toHash(int flag) {
        return hashOf(flag);
    }

    public static int hashOf(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashCodeOf(Object value) {
        return hashOf(value);
    }

    public static int hashCombine(Object value, int result) {
        return (result + hashOf(value)) * 31;
    }

    public static int hashCombine(int result, float value) {
        return (result + Float.hashCode(value)) * 31;
    }

    public static int hashObject(Object value, int result) {
        return hashCombine(value, result);
    }

    public static int hashPair(Object value, int result) {
        return hashCombine(value, result);
    }

    public static int hashWith(Object value, int result) {
        return hashCombine(value, result);
    }

    public static int combineHash(Object value, int result) {
        return hashCombine(value, result);
    }

    // Packed values: two 32-bit halves in one long, the first high.

    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    public static long packTwoFloats(float first, float second) {
        return packFloats(first, second);
    }

    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 4294967295L);
    }

    /** The low halves of two packed values as one. */
    public static long combineLongs(long first, long second) {
        return (first << 32) | (second & 4294967295L);
    }

    /** An integer offset as a float offset. */
    public static long packOffset(int x, int y) {
        return packFloats((float) x, (float) y);
    }

    /** An integer size as a float size. */
    public static long packSize(int width, int height) {
        return packFloats((float) width, (float) height);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** The float value of a packed text unit (value low, kind high). */
    public static float unpackFloat(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    // Collections.

    /** An empty list sized for the given one. */
    public static ArrayList copyList(Collection source) {
        return new ArrayList(source.size());
    }

    public static ArrayList copyToArrayList(Collection source) {
        return new ArrayList(source.size());
    }

    public static ArrayList newArrayList(Collection source) {
        return new ArrayList(source.size());
    }

    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    public static Iterator entriesIterator(Map map) {
        return map.entrySet().iterator();
    }

    public static NodeStack orNewStack(NodeStack stack) {
        return stack != null ? stack : new NodeStack();
    }

    /**
     * Closes a stable-AIDL parcelable that ComposeHelpers.beginHeader opened: writes its size at
     * the start and moves back to the end.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void endParcelSection(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    // Strings. The toString helpers append the last value and the closing ')'.

    public static String appendAndGet(Object value, StringBuilder sb) {
        return sb.append(value).append(')').toString();
    }

    public static String appendTextAndGet(Object value, StringBuilder sb) {
        return appendAndGet(value, sb);
    }

    public static String appendClosing(Object value, StringBuilder sb) {
        return appendAndGet(value, sb);
    }

    public static String appendMap(Object value, StringBuilder sb) {
        return appendAndGet(value, sb);
    }

    public static String appendValue(Object value, StringBuilder sb) {
        return appendAndGet(value, sb);
    }

    public static String finishToString(Object value, StringBuilder sb) {
        return appendAndGet(value, sb);
    }

    public static String finishWithValue(Object value, StringBuilder sb) {
        return appendAndGet(value, sb);
    }

    public static String finishToString(StringBuilder sb, Object value) {
        return appendAndGet(value, sb);
    }

    public static String finishWith(StringBuilder sb, boolean value) {
        return sb.append(value).append(')').toString();
    }

    public static String closeToString(StringBuilder sb, boolean value) {
        return finishWith(sb, value);
    }

    public static String appendBooleanClose(StringBuilder sb, boolean value) {
        return finishWith(sb, value);
    }

    public static String concat(Object first, Object second, StringBuilder sb) {
        return sb.append(first).append(second).toString();
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String appendAll(String first, String second, StringBuilder sb) {
        return concat(first, second, sb);
    }

    public static String appendPair(String first, String second, StringBuilder sb) {
        return concat(first, second, sb);
    }

    public static String buildMessage(String first, String second, StringBuilder sb) {
        return concat(first, second, sb);
    }

    public static String buildMessage(String first, StringBuilder sb, int value) {
        return sb.append(first).append(value).toString();
    }

    public static String concatTo(String first, String second, StringBuilder sb) {
        return concat(first, second, sb);
    }

    public static String joinWithBuilder(String first, String second, StringBuilder sb) {
        return concat(first, second, sb);
    }

    public static String concatWithInt(String first, StringBuilder sb, int value) {
        return buildMessage(first, sb, value);
    }

    public static String formatDisplayId(String first, StringBuilder sb, int displayId) {
        return buildMessage(first, sb, displayId);
    }

    /** The prefix, then the value. */
    public static String concatWithText(Object value, String prefix, StringBuilder sb) {
        return sb.append(prefix).append(value).toString();
    }

    public static void appendParts(String a, String b, String c, StringBuilder sb) {
        sb.append(a).append(b).append(c);
    }

    public static void appendClassName(Throwable e, String label, StringBuilder sb) {
        sb.append(label).append(e.getClass().getName());
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static IllegalStateException newIllegalStateException(String end, StringBuilder sb) {
        return new IllegalStateException(sb.append(end).toString());
    }
}
