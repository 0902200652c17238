package app.consent;

/**
 * The composer under the name that most bodies cast to; its static helpers live in
 * ComposerState.
 */
public abstract class ComposerImpl extends ComposerExt {
    protected ComposerImpl() {
    }
}
