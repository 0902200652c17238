package app.consent;

/**
 * The states of a lifecycle, in order.
 */
public enum TargetState implements LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(TargetState state) {
        return compareTo(state) >= 0;
    }
}
