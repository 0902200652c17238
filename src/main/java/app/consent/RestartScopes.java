package app.consent;

/**
 * Stores a ScopeUpdater of the given kind as a scope's restart block.
 */
public abstract class RestartScopes {
    public static void attach(RecomposeScope scope, Object context, Object subject, int changed, int kind) {
        scope.block = new ScopeUpdater(context, subject, changed, kind);
    }

    public static void update(RecomposeScope scope, Object context, Object subject, int changed, int kind) {
        scope.block = new ScopeUpdater(context, subject, changed, kind);
    }
}
