package app.consent;

import androidx.compose.runtime.LaunchedEffectImpl;

import java.util.HashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Small static helpers: changed bits and effects of composables, hashes, builders. */
public abstract class BooleanUtils {

    /** Slot 2 of a changed word: 256 when changed, 128 when the same. */
    public static int changedBitsSlot2(int changed) {
        return changed != 0 ? 256 : 128;
    }

    /** Slot 3 of a changed word: 2048 when changed, 1024 when the same. */
    public static int changedBitsSlot3(int changed) {
        return changed != 0 ? 2048 : 1024;
    }

    /** value changed, or alreadyChanged; changed runs either way. */
    public static boolean changedAny(Composer composer, Object value, boolean alreadyChanged) {
        return changedOrFlag(composer, value, alreadyChanged);
    }

    public static boolean changedOr(Composer composer, Object value, boolean alreadyChanged) {
        return changedOrFlag(composer, value, alreadyChanged);
    }

    /** A launched effect (a suspend block) keyed on key: started again when key changes. */
    public static void applyEffect(Composer composer, Object effect, Object key) {
        Effects.launchedEffect(composer, key, (Function2) effect);
    }

    /** An ARGB int color as the packed color long (the int in the high half). */
    public static long toColorValue(int argb) {
        return (long) argb << 32;
    }

    /** The color space of a packed color: its id is the low six bits (0, sRGB, for int colors). */
    public static ColorSpace colorSpaceOf(long color) {
        return ColorSpaces.get((int) (color & 63));
    }

    public static long toUnsigned(int value) {
        return value & 4294967295L;
    }

    public static float weightedSum(float weightA, float a, float weightB, float b) {
        return weightA * a + weightB * b;
    }

    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    // The same helpers as ScalarHelpers's, kept here so that this class builds on its own.

    public static void emitIfChanged(Composer composer, Object effectEmitter, Object key) {
        Function0 effect = (Function0) effectEmitter;
        // changed() runs before rememberedValue() on every call, so slot reads stay in the same
        // order across recompositions.
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();

        // Fires when the key changed, or when nothing has been remembered yet, which happens on
        // first composition.
        if (changed || remembered == ComposerEmpty.INSTANCE) {
            composer.updateRememberedValue(effect);
            composer.recordSideEffect(new FunctionEffect(effect));
        }
    }

    public static void emitLaunchedEffect(Composer composer, Object effect, Object key) {
        Function2 runner = (Function2) effect;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        CoroutineContextRef ref = composerImpl.coroutineContext;

        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // Remembered, so the effect starts once and restarts only when the key changes.
        if (changed || remembered == ComposerEmpty.INSTANCE) {
            composer.updateRememberedValue(new LaunchedEffectImpl(ref, runner));
        }
    }

    public static int hashCombineFloat(int hash, float value) {
        return hash + Float.floatToIntBits(value);
    }

    public static int hashFloat(float value) {
        // floatToIntBits collapses every NaN to one pattern, and 0.0f and -0.0f hash differently.
        return Float.floatToIntBits(value) * 31;
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static HashMap newHashMap() {
        return new HashMap();
    }

    public static IllegalStateException newIllegalState(String message) {
        return new IllegalStateException(message);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static int pick8192Or16384(int value) {
        return (value != 0) ? 16384 : 8192;
    }

    public static Object unwrapSuspended(Object value) {
        // Any completed result is replaced by Unit. Only the suspension marker passes through, so
        // callers can detect suspension.
        return value != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : value;
    }

    public static boolean changedOrFlag(Composer composer, Object value, boolean flag) {
        // The non-short-circuit | makes changed() run even when flag is already true.
        return flag | composer.changed(value);
    }
}
