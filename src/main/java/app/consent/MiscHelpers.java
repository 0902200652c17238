package app.consent;

import java.util.HashMap;

/** Small helpers of composables and data classes. */
public abstract class MiscHelpers {

    /** The last step of a data-class hash: hash * 31 plus the last (long) field's hash. */
    public static int finishHash(int hash, long value) {
        return BuilderHelpers.finishHash(hash, value);
    }

    /** A launched effect (a suspend block) keyed on key. */
    public static void launchEffect(Composer composer, Object effect, Object key) {
        Effects.launchedEffect(composer, key, (Function2) effect);
    }

    /** A launched effect (a suspend block) keyed on key. */
    public static void launchEffectFor(Composer composer, Object effect, Object key) {
        Effects.launchedEffect(composer, key, (Function2) effect);
    }

    /** Opens a replace group and reads its first remembered slot. */
    public static Object startGroupAndRemembered(Composer composer, int key) {
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    // The same helpers as ScalarHelpers's, kept here so that this class builds on its own.

    public static HashMap newHashMap() {
        return new HashMap();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
