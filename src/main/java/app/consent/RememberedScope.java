package app.consent;

/**
 * The coroutine scope a composable remembers (rememberCoroutineScope): its coroutines run on the
 * composition's context; once abandoned (it left the composition) it starts nothing more.
 */
public final class RememberedScope implements Animation, AbandonableAnimation {
    private final WorkScope scope;
    private volatile boolean abandoned;

    public RememberedScope(CoroutineContextRef context) {
        this.scope = ScopeFactory.createScopeWithContext(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <C extends CoroutineContextRef> C getCoroutineContext() {
        return (C) scope.getCoroutineContext();
    }

    @Override
    public void dispatch(Runnable step) {
        if (!abandoned) {
            scope.dispatch(step);
        }
    }

    @Override
    public void abandon() {
        abandoned = true;
    }

    public boolean isAbandoned() {
        return abandoned;
    }
}
