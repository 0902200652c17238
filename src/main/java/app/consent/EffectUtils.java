package app.consent;

/**
 * Effects under the names the back handler and the retained-state code use (see Effects).
 */
public abstract class EffectUtils {
    /** A disposable effect keyed on the lifecycle owner and the dispatcher: binds the back callback. */
    public static void bindBackCallback(Composer composer, Object lifecycleOwner, Object dispatcher, Function1 effect) {
        Effects.disposableEffect(composer, lifecycleOwner, dispatcher, effect);
    }

    /** A launched effect keyed on the upstream flow and the context: keeps the state current. */
    public static void runRetainEffect(Composer composer, Object upstream, Object context, Function2 block) {
        Effects.launchedEffect(composer, upstream, context, block);
    }

    /**
     * A coroutine scope for the composition: the composer's context, or context when it is not
     * empty. The caller remembers it (wrapped so that leaving the composition abandons it).
     */
    public static Animation rememberAnimation(Composer composer, CoroutineContextRef context) {
        CoroutineContextRef used = context;
        if (context == EmptyContext2.INSTANCE && composer instanceof ComposerCore) {
            used = ((ComposerCore) composer).coroutineContext;
        }
        return new RememberedScope(used);
    }
}
