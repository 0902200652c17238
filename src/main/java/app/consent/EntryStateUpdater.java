package app.consent;

/**
 * Moves a back stack entry's lifecycle to the lower of its host's state and its maximum (RESUMED
 * on top of the stack, CREATED below). Nothing moves before the host is created, and an entry
 * never created is not destroyed.
 */
public final class EntryStateUpdater {
    public final NavigationEntry entry;
    public TargetState hostState = TargetState.INITIALIZED;
    public TargetState maxState = TargetState.RESUMED;

    public EntryStateUpdater(NavigationEntry entry) {
        this.entry = entry;
    }

    public final void refresh() {
        TargetState target = hostState.compareTo(maxState) < 0 ? hostState : maxState;
        LifecycleRegistry lifecycle = entry.getLifecycle();
        if (target == TargetState.INITIALIZED
                || (target == TargetState.DESTROYED && lifecycle.getCurrentState() == TargetState.INITIALIZED)) {
            return;
        }
        lifecycle.setCurrentState(target);
    }
}
