package app.consent;

/**
 * A lifecycle state as some callers name it; the states are the TargetState values.
 */
public interface LifecycleState {
    TargetState DESTROYED = TargetState.DESTROYED;
    TargetState INITIALIZED = TargetState.INITIALIZED;
    TargetState CREATED = TargetState.CREATED;
    TargetState STARTED = TargetState.STARTED;
    TargetState RESUMED = TargetState.RESUMED;
}
