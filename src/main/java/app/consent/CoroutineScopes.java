package app.consent;

/**
 * The coroutine scope of a lifecycle (LifecycleScopes) under the name some callers use.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static LifecycleBoundScope fromLifecycle(LifecycleRegistry lifecycle) {
        return LifecycleScopes.scopeFor(lifecycle);
    }
}
