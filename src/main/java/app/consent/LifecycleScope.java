package app.consent;

/**
 * The coroutine scope of a lifecycle: coroutines launched in it run on the main thread, and once
 * the lifecycle is destroyed the scope is cancelled (coroutine steps dispatched after that are
 * dropped).
 */
public final class LifecycleScope extends LifecycleBoundScope implements LifecycleObserver {
    public final LifecycleRegistry lifecycle;
    public volatile boolean cancelled;

    public LifecycleScope(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
        if (lifecycle.getCurrentState() == TargetState.DESTROYED) {
            cancelled = true;
        } else {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public final CoroutineContextRef getCoroutineContext() {
        return MainDispatcher.INSTANCE;
    }

    @Override
    public final void dispatch(Runnable step) {
        if (!cancelled) {
            MainDispatcher.INSTANCE.dispatch(() -> {
                if (!cancelled) {
                    step.run();
                }
            });
        }
    }

    @Override
    public final void onStateChanged(LifecycleEvent event, LifecycleOwner owner) {
        if (lifecycle.getCurrentState() == TargetState.DESTROYED) {
            cancelled = true;
            lifecycle.removeObserver(this);
        }
    }
}
