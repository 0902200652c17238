package app.consent;

public abstract class AbstractDayNightActivity {
    /** The one coroutine scope of the lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope getLifecycleScope(Lifecycle lifecycle) {
        return LifecycleScopes.scopeFor((LifecycleRegistry) lifecycle);
    }
}
