package app.consent;

/**
 * The one restart scope class: endRestartGroup() returns it, and every scope name is its
 * supertype.
 */
public final class RecomposeScopeImpl extends ScopeUpdateScope {
    RecomposeScopeImpl(ComposerCore composer) {
        super(composer);
    }
}
