package app.consent;

/**
 * The one coroutine scope of each lifecycle (made on first use, kept by the lifecycle).
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static synchronized LifecycleScope scopeFor(LifecycleRegistry lifecycle) {
        LifecycleScope scope = lifecycle.coroutineScope;
        if (scope == null) {
            scope = new LifecycleScope(lifecycle);
            lifecycle.coroutineScope = scope;
        }
        return scope;
    }

    public static LifecycleScope get(LifecycleRegistry lifecycle) {
        return scopeFor(lifecycle);
    }
}
