package app.consent;

/**
 * A restart scope under the name some bodies use for endRestartGroup()'s result.
 */
public class RestartScope extends RecomposeScope {
    RestartScope(ComposerCore composer) {
        super(composer);
    }
}
