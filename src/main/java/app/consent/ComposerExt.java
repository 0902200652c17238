package app.consent;

/**
 * The composer under the name that some bodies cast to; see ComposerCore and ComposerState.
 */
public abstract class ComposerExt extends ComposerState {
    protected ComposerExt() {
    }

    /** Whether the current group may be skipped: never, every pass runs every body. */
    public final boolean canSkipCurrent() {
        return false;
    }
}
