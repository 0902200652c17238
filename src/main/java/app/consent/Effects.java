package app.consent;

import androidx.compose.runtime.LaunchedEffectImpl;

/**
 * Effects of composable bodies. Each takes its keys' change checks and one slot, in that order:
 * a launched effect starts its suspend block after the pass that first remembers it and is
 * cancelled (replaced) when a key changes or it leaves the composition; a disposable effect runs
 * its body after the pass and disposes the result on the same terms; a side effect runs after
 * every pass.
 */
public abstract class Effects {
    /** The remembered state of a disposable effect. */
    public static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        public Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(this);
        }

        @Override
        public void onForgotten() {
            DisposableEffectResult current = result;
            result = null;
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        boolean changed = composer.changed(key);
        remember(composer, changed, block, true);
    }

    public static void launchedEffect(Composer composer, Object key1, Object key2, Function2 block) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remember(composer, changed, block, true);
    }

    public static void disposableEffect(Composer composer, Object key, Function1 effect) {
        boolean changed = composer.changed(key);
        remember(composer, changed, effect, false);
    }

    public static void disposableEffect(Composer composer, Object key1, Object key2, Function1 effect) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remember(composer, changed, effect, false);
    }

    public static void sideEffect(Composer composer, Function0 effect) {
        composer.recordSideEffect(effect);
    }

    private static void remember(Composer composer, boolean changed, Object body, boolean launched) {
        Object current = composer.rememberedValue();
        if (changed || current == ComposerEmpty.INSTANCE) {
            Object effect = launched
                    ? new LaunchedEffectImpl(((ComposerCore) composer).coroutineContext, (Function2) body)
                    : new Disposable((Function1) body);
            composer.updateRememberedValue(effect);
        }
    }
}
