package app.consent;

/** Launches suspend lambdas in a scope (see CoroutineRunner.launch). */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static CoroutineRunner.Job launch(Object block, Object scope) {
        return CoroutineRunner.launch(block, scope);
    }

    /**
     * Launches block on dispatcher with scope's context; the start mode is Kotlin's CoroutineStart
     * (UNDISPATCHED runs the first step in place).
     */
    public static CoroutineRunner.Job launchWith(Object dispatcher, Object block, Object scope, Object start) {
        CoroutineContextRef context = scope instanceof CoroutineScope ? ((CoroutineScope) scope).getCoroutineContext() : EmptyContext2.INSTANCE;
        Object runOn = start == kotlinx.coroutines.CoroutineStart.UNDISPATCHED ? null : dispatcher;
        WorkScope target = runOn instanceof CoroutineDispatcher
                ? ScopeFactory.createScopeWithContext(ContextDefaults.plus(context, runOn))
                : ScopeFactory.createScopeWithContext(context);
        return CoroutineRunner.launch(block, target);
    }
}
