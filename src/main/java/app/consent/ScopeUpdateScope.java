package app.consent;

/**
 * A restart scope under the name some bodies use for endRestartGroup()'s result.
 */
public class ScopeUpdateScope extends RestartScope {
    ScopeUpdateScope(ComposerCore composer) {
        super(composer);
    }
}
