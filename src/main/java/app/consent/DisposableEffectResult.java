package app.consent;

/**
 * What a disposable effect returns: dispose() runs when the effect leaves the composition or its
 * keys change.
 */
public interface DisposableEffectResult {
    void dispose();
}
