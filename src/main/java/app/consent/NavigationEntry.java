package app.consent;

/**
 * A back stack entry's lifecycle bookkeeping: the host's state and the updater that moves the
 * entry's lifecycle to the lower of the host's state and the entry's own maximum.
 */
public abstract class NavigationEntry {
    public TargetState hostState = TargetState.INITIALIZED;
    public final EntryStateUpdater updater = new EntryStateUpdater(this);

    public abstract LifecycleRegistry getLifecycle();
}
