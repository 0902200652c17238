package app.consent;

/**
 * Installs a disposal strategy on a composition-hosting view and returns the function that
 * uninstalls it.
 */
public interface EffectFactory {
    Function0<Unit> attach(Disposable container);
}
